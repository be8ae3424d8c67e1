/*
 * Answers the CoDeS API over RMI for runs on one machine, where the only working lookups are the
 * synchronous location queries, which hand back the handles that a Local object builds from
 * config.properties. Constructing the object exports it through UnicastRemoteObject, so it can be
 * published and called remotely. Storage, messaging, scheduling and deployment calls accept their
 * arguments and drop them, returning null where a value is due.
 */
package garteDor;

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
 * Aquesta classe és el model de CoDeS en execució local.
 * Està pensada per a que los projectes que utilitzen CoDeS en un entorn local, puguin executar la seva aplicació
 * i així experimentar el funcionament de los seus codis més ràpidament.
 * Les úniques funcions que retornen valor són getLocationsSync(), que criden Local.getLocalities().
 *
 */
public class LocalCodes extends UnicastRemoteObject implements CoDeSAPI{

	/**
	 * Read at each getLocationsSync call; since Local loads config.properties anew each time,
	 * edits to dhost or dport show up on the next lookup without a restart.
	 */
	private Local local;
	private static final long serialVersionUID = -2714994525200351961L;

	/**
	 * The implicit UnicastRemoteObject constructor exports this object, which is where
	 * RemoteException can arise; a null local is accepted here and only fails with
	 * NullPointerException at the first location lookup.
	 */
	public LocalCodes(Local local) throws RemoteException{
		this.local = local;
		System.out.println("Hem publico");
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

	@Override
	public List<ServiceHandle> getLocationsSync(CoDeSId id) throws RemoteException {
		// The id is not used: with dport=7000 and no dhost in the file, any id yields ten separate
		// handles, each pointing at localhost:7000.
		return local.getLocalities();
	}

	@Override
	public List<ServiceHandle> getLocationsSync(String id) throws RemoteException {
		return local.getLocalities();
	}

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

	@Override
	public CoDeSId registerService(String id, ServiceSpecification ss) throws RemoteException {
		return null;
	}

	@Override
	public CoDeSCancellableTask scheduleMessage(CoDeSMessage msg, int delay, int period) throws RemoteException {
		return null;
	}

	@Override
	public CoDeSCancellableTask scheduleMessage(CoDeSMessage msg, int delay) throws RemoteException {
		return null;
	}

	@Override
	public void sendMessage(CoDeSNodeHandle nh, CoDeSMessage msg) throws RemoteException {
		
	}

	@Override
	public void sendServiceMessage(CoDeSServiceMessage msg, ServiceHandle handle) throws RemoteException {
		
	}

	/**
	 * cont is never called, neither with a value nor with an exception.
	 */
	@Override
	public void get(String key, Continuation<Serializable, Exception> cont) throws RemoteException {

	}

	@Override
	public void get(CoDeSId key, Continuation<Serializable, Exception> cont) throws RemoteException {

	}

	/**
	 * Unlike getLocationsSync, this asynchronous form never passes the Local handles to cont.
	 */
	@Override
	public void getLocations(CoDeSId id, Continuation<List<ServiceHandle>, Exception> cont) throws RemoteException {

	}

	@Override
	public void getLocations(String id, Continuation<List<ServiceHandle>, Exception> cont) throws RemoteException {

	}
}
