/*
 * Serves node lookups over Java RMI. Because it is a UnicastRemoteObject that implements CoDeSAPI,
 * an instance is exported as soon as it is constructed and then answers remote calls. Only
 * getLocationsSync(String) does any work: it decodes a colon-separated request and hands it to the
 * DistributedNodes instance given at construction, which holds all node and per-experiment state.
 * Every other interface method returns at once, with null where a value is expected.
 */
package distributed.codes;

import codes.api.CoDeSAPI;
import codes.data.CoDeSCancellableTask;
import codes.data.CoDeSId;
import codes.data.CoDeSNodeHandle;
import codes.data.ServiceHandle;
import codes.data.ServiceSpecification;
import codes.message.CoDeSMessage;
import codes.message.CoDeSServiceMessage;
import codes.time.TimeControl;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.List;

import rice.Continuation;

public class DistributedCodes extends UnicastRemoteObject implements CoDeSAPI {

	/**
	 * Shared node registry that every lookup goes through. Its getOnlineNodes is synchronized, so
	 * concurrent RMI calls are serialized there.
	 */
	private DistributedNodes distributedNodes;
	
	/**
	 * The UnicastRemoteObject superclass constructor exports this object, which is why
	 * construction can throw RemoteException.
	 */
	protected DistributedCodes(DistributedNodes distributedNodes) throws RemoteException{
		this.distributedNodes = distributedNodes;
	}
	
	private static final long serialVersionUID = -2979419900968948669L;

	@Override
	public void deployService(CoDeSId id) throws RemoteException {}

	@Override
	public void deployService(String id) throws RemoteException {}

	@Override
	public Serializable get(String key) throws RemoteException {
		return null;
	}

	@Override
	public Serializable get(CoDeSId key) throws RemoteException {
		return null;
	}

	/**
	 * The continuation is never called, so a caller waiting on it receives neither a result nor an
	 * exception.
	 */
	@Override
	public void get(String key, Continuation<Serializable, Exception> cont) throws RemoteException {}

	@Override
	public void get(CoDeSId key, Continuation<Serializable, Exception> cont) throws RemoteException {}

	@Override
	public void getFile(String key, String path) throws RemoteException {}

	@Override
	public void getFile(CoDeSId key, String path) throws RemoteException {}

	@Override
	public CoDeSId getId(String id) throws RemoteException {
		return null;
	}

	@Override
	public CoDeSNodeHandle getLocalHandle() throws RemoteException {
		return null;
	}

	@Override
	public void getLocations(CoDeSId id, Continuation<List<ServiceHandle>, Exception> cont) throws RemoteException {}

	@Override
	public void getLocations(String id, Continuation<List<ServiceHandle>, Exception> cont) throws RemoteException {}

	@Override
	public List<ServiceHandle> getLocationsSync(CoDeSId id) throws RemoteException {
		return null;
	}

	/**
	 * The request has the form id:numNodes:minReliability; for example "exp1:3:80" asks for up to
	 * 3 nodes with reliability at least 80 for id "exp1". Because the split is on every colon, the
	 * id cannot itself contain one. Fewer than three fields throws ArrayIndexOutOfBoundsException,
	 * and a non-numeric count or reliability throws NumberFormatException, both before the
	 * registry is touched. Extra fields are ignored.
	 */
	@Override
	public List<ServiceHandle> getLocationsSync(String request) throws RemoteException {
		String[] params = request.split(":");
		String id = params[0];
		int numNodes = Integer.parseInt(params[1]);
		int minReliability = Integer.parseInt(params[2]);
		return this.distributedNodes.getOnlineNodes(id, numNodes ,minReliability);
	}

	@Override
	public TimeControl getTimer() throws RemoteException {
		return null;
	}

	@Override
	public void put(String key, Serializable value) throws RemoteException {}

	@Override
	public void put(CoDeSId key, Serializable value) throws RemoteException {}

	@Override
	public void putFile(String key, String path) throws RemoteException {}

	@Override
	public void putFile(CoDeSId key, String path) throws RemoteException {}

	@Override
	public void registerService(CoDeSId id, ServiceSpecification ss) throws RemoteException {}

	@Override
	public CoDeSId registerService(String id, ServiceSpecification ss) throws RemoteException {
		return null;
	}

	@Override
	public CoDeSCancellableTask scheduleMessage(CoDeSMessage msg, int delay) throws RemoteException {
		return null;
	}

	@Override
	public CoDeSCancellableTask scheduleMessage(CoDeSMessage msg, int delay, int period) throws RemoteException {
		return null;
	}

	@Override
	public void sendMessage(CoDeSNodeHandle nh, CoDeSMessage msg) throws RemoteException {}

	@Override
	public void sendServiceMessage(CoDeSServiceMessage msg, ServiceHandle handle) throws RemoteException {}
}
