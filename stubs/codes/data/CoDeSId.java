// Stand-in for the outside codes.* library: named in the CoDeSAPI signatures only.
package codes.data;

import java.io.Serializable;

public interface CoDeSId extends Serializable {
}
