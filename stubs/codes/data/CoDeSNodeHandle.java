// Stand-in for the outside codes.* library: the address of a node.
package codes.data;

import java.io.Serializable;
import java.net.InetSocketAddress;

public interface CoDeSNodeHandle extends Serializable {

	InetSocketAddress getAddress();
}
