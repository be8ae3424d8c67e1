// Stand-in for the outside codes.* library: named in the CoDeSAPI signatures only.
package codes.message;

import java.io.Serializable;

public interface CoDeSServiceMessage extends Serializable {
}
