/*
 * Holds one node's service handle, reliability score and self-connection flag, as DistributedNodes
 * builds them from each line of nodes.txt and stores them in a HashSet.
 */
package edu.garvenex.dpcs.lsim.codes;

import codes.data.ServiceHandle;

public class NodeLSim {

	private ServiceHandle serviceHandle;
	private int reliability;
	private boolean selfConnection;
	
	public NodeLSim(ServiceHandle serviceHandle, int reliability, boolean selfConnection) {
		this.serviceHandle = serviceHandle;
		this.reliability = reliability;
		this.selfConnection = selfConnection;
	}
	
	public ServiceHandle getServiceHandle() {
		return serviceHandle;
	}

	public int getReliability() {
		return reliability;
	}

	public boolean isSelfConnection() {
		return selfConnection;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + reliability;
		// 1231 and 1237 are the values Boolean.hashCode uses for true and false.
		result = prime * result + (selfConnection ? 1231 : 1237);
		result = prime * result
				+ ((serviceHandle == null) ? 0 : serviceHandle.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		NodeLSim other = (NodeLSim) obj;
		if (reliability != other.reliability)
			return false;
		if (selfConnection != other.selfConnection)
			return false;
		// A non-null handle is compared through its node handle, so two entries with equal node
		// handles, reliability and flag are equal. A non-null handle compared against an entry
		// whose handle is null throws NullPointerException.
		if (serviceHandle == null) {
			if (other.serviceHandle != null)
				return false;
		} else if (!serviceHandle.getNodeHandle().equals(other.serviceHandle.getNodeHandle()))
			return false;
		return true;
	} 
	
	
}
