/*
 * Starts the server: loads nodes.txt into a DistributedNodes and publishes a DistributedCodes
 * wrapping it through CoDeSAPIPublishing.
 */
package distributed.codes;

import codes.api.CoDeSAPIPublishing;

import java.rmi.RemoteException;

public class DistributedNodesRun {

	public static void main(String[] args) throws RemoteException{
		DistributedNodes dn = new DistributedNodes();
		CoDeSAPIPublishing.publishAPI(new DistributedCodes(dn));
	}
}
