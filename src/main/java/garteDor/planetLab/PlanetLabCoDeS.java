/*
 * Exposes the node list of a PlanetLab object as a CoDeS API remote object. The PlanetLab is
 * created by the field initializer, so nodes.txt is read when this object is constructed, and the
 * implicit UnicastRemoteObject constructor exports it for remote callers. Since the constructor is
 * protected, instances come from this package or from subclasses.
 */
package garteDor.planetLab;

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

/**
 * Every operation here does nothing or returns null, except both getLocationsSync overloads, which
 * return the PlanetLab nodes.
 */
public class PlanetLabCoDeS extends UnicastRemoteObject implements CoDeSAPI {

	/**
	 * One instance per remote object, so the rotation in getNodes is shared by every remote
	 * client: two clients calling in turn get lists starting at successive nodes.
	 */
	private PlanetLab nodes = new PlanetLab();
	private static final long serialVersionUID = -4911990259350481654L;

	/**
	 * A missing nodes.txt does not fail construction; PlanetLab only prints the error, and lookups
	 * later return empty lists.
	 */
	protected PlanetLabCoDeS() throws RemoteException{

	}

	@Override
	public void deployService(CoDeSId id) throws RemoteException {	
		
	}

	@Override
	public void deployService(String id) throws RemoteException {
		
	}

	@Override
	public Serializable get(String key) throws RemoteException {
		return null;
	}

	@Override
	public Serializable get(CoDeSId key) throws RemoteException {
		return null;
	}

	/**
	 * cont is never called with a value or an exception.
	 */
	@Override
	public void get(String key, Continuation<Serializable, Exception> cont) throws RemoteException {

	}

	@Override
	public void get(CoDeSId key, Continuation<Serializable, Exception> cont) throws RemoteException {

	}

	@Override
	public void getFile(String key, String path) throws RemoteException {
		
	}

	@Override
	public void getFile(CoDeSId key, String path) throws RemoteException {
		
	}

	@Override
	public CoDeSId getId(String id) throws RemoteException {
		return null;
	}

	@Override
	public CoDeSNodeHandle getLocalHandle() throws RemoteException {
		return null;
	}

	/**
	 * The asynchronous lookups leave cont uncalled, so node lists come only from getLocationsSync.
	 */
	@Override
	public void getLocations(CoDeSId id, Continuation<List<ServiceHandle>, Exception> cont) throws RemoteException {

	}

	@Override
	public void getLocations(String id, Continuation<List<ServiceHandle>, Exception> cont) throws RemoteException {

	}

	/**
	 * Both overloads ignore id and return every node of nodes.txt, starting from the next node at
	 * each call.
	 */
	@Override
	public List<ServiceHandle> getLocationsSync(CoDeSId id) throws RemoteException {
		return nodes.getNodes();
	}

	@Override
	public List<ServiceHandle> getLocationsSync(String id) throws RemoteException {
		return nodes.getNodes();
	}

	/**
	 * No time control is offered; getTimer always returns null.
	 */
	@Override
	public TimeControl getTimer() throws RemoteException {

		return null;
	}

	@Override
	public void put(String key, Serializable value) throws RemoteException {
		
	}

	@Override
	public void put(CoDeSId key, Serializable value) throws RemoteException {
		
	}

	@Override
	public void putFile(String key, String path) throws RemoteException {
		
	}

	@Override
	public void putFile(CoDeSId key, String path) throws RemoteException {
		
	}

	@Override
	public void registerService(CoDeSId id, ServiceSpecification ss) throws RemoteException {
		
	}

	/**
	 * No id is created; null comes back and ss is discarded, so a later getId also yields null.
	 */
	@Override
	public CoDeSId registerService(String id, ServiceSpecification ss) throws RemoteException {
		return null;
	}

	/**
	 * msg is dropped and no cancellable task is made, for both scheduling forms.
	 */
	@Override
	public CoDeSCancellableTask scheduleMessage(CoDeSMessage msg, int delay) throws RemoteException {
		return null;
	}

	@Override
	public CoDeSCancellableTask scheduleMessage(CoDeSMessage msg, int delay, int period) throws RemoteException {
		return null;
	}

	@Override
	public void sendMessage(CoDeSNodeHandle nh, CoDeSMessage msg) throws RemoteException {
		
	}

	@Override
	public void sendServiceMessage(CoDeSServiceMessage msg, ServiceHandle handle) throws RemoteException {
		
	}
}
