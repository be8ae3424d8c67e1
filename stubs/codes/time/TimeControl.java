// Stand-in for the outside codes.* library: named in the CoDeSAPI signatures only.
package codes.time;

import java.io.Serializable;

public interface TimeControl extends Serializable {
}
