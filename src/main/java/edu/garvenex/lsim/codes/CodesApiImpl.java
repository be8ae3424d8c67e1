package edu.garvenex.lsim.codes;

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
import java.util.List;

import rice.Continuation;

/**
 * Implements CoDeSAPI with every method doing nothing or returning null. It does not extend
 * UnicastRemoteObject, so constructing it does not export it over RMI.
 */
public class CodesApiImpl implements CoDeSAPI {

	@Override
	public void deployService(CoDeSId arg0) throws RemoteException {
		
	}

	@Override
	public void deployService(String arg0) throws RemoteException {
		
	}

	@Override
	public Serializable get(String arg0) throws RemoteException {
		return null;
	}

	@Override
	public Serializable get(CoDeSId arg0) throws RemoteException {
		return null;
	}

	/**
	 * The continuation is never invoked, so a caller waiting on it gets neither a result nor an
	 * exception.
	 */
	@Override
	public void get(String arg0, Continuation<Serializable, Exception> arg1) throws RemoteException {
		
	}

	@Override
	public void get(CoDeSId arg0, Continuation<Serializable, Exception> arg1) throws RemoteException {
		
	}

	@Override
	public void getFile(String arg0, String arg1) throws RemoteException {
		
	}

	@Override
	public void getFile(CoDeSId arg0, String arg1) throws RemoteException {
		
	}

	/**
	 * Always null; callers must not expect an id.
	 */
	@Override
	public CoDeSId getId(String arg0) throws RemoteException {
		return null;
	}

	@Override
	public CoDeSNodeHandle getLocalHandle() throws RemoteException {
		return null;
	}

	@Override
	public void getLocations(CoDeSId arg0, Continuation<List<ServiceHandle>, Exception> arg1) throws RemoteException {
		
	}

	@Override
	public void getLocations(String arg0, Continuation<List<ServiceHandle>, Exception> arg1) throws RemoteException {
		
	}

	@Override
	public List<ServiceHandle> getLocationsSync(CoDeSId arg0) throws RemoteException {
		return null;
	}

	/**
	 * Unlike DistributedCodes, this ignores the request string entirely and returns null.
	 */
	@Override
	public List<ServiceHandle> getLocationsSync(String arg0) throws RemoteException {
		return null;
	}

	@Override
	public TimeControl getTimer() throws RemoteException {
		return null;
	}

	@Override
	public void put(String arg0, Serializable arg1) throws RemoteException {
		
	}

	@Override
	public void put(CoDeSId arg0, Serializable arg1) throws RemoteException {
		
	}

	@Override
	public void putFile(String arg0, String arg1) throws RemoteException {
		
	}

	@Override
	public void putFile(CoDeSId arg0, String arg1) throws RemoteException {
		
	}

	@Override
	public void registerService(CoDeSId arg0, ServiceSpecification arg1) throws RemoteException {
		
	}

	@Override
	public CoDeSId registerService(String arg0, ServiceSpecification arg1) throws RemoteException {
		return null;
	}

	/**
	 * Returns null, so the caller gets no task to cancel.
	 */
	@Override
	public CoDeSCancellableTask scheduleMessage(CoDeSMessage arg0, int arg1) throws RemoteException {
		return null;
	}

	@Override
	public CoDeSCancellableTask scheduleMessage(CoDeSMessage arg0, int arg1, int arg2) throws RemoteException {
		return null;
	}

	@Override
	public void sendMessage(CoDeSNodeHandle arg0, CoDeSMessage arg1) throws RemoteException {
		
	}

	@Override
	public void sendServiceMessage(CoDeSServiceMessage arg0, ServiceHandle arg1) throws RemoteException {
		
	}

	
	
}
