// Stand-in for the outside codes.* library: a service on a node, equal by its node handle.
package codes.data;

import java.io.Serializable;
import java.util.Objects;

public class ServiceHandle implements Serializable {

	private static final long serialVersionUID = 1L;

	private CoDeSNodeHandle nodeHandle;

	public CoDeSNodeHandle getNodeHandle() {
		return nodeHandle;
	}

	public void setNodeHandle(CoDeSNodeHandle nodeHandle) {
		this.nodeHandle = nodeHandle;
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(nodeHandle);
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof ServiceHandle && Objects.equals(nodeHandle, ((ServiceHandle) obj).nodeHandle);
	}
}
