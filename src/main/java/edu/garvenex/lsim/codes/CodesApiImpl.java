/*
 * Implements CoDeSAPI with no behavior: every void method returns at once and every other method
 * returns null. Unlike DistributedCodes, it does not extend UnicastRemoteObject, so creating one
 * exports nothing, and the RemoteException clauses come only from the interface. No method here
 * keeps state or calls another object.
 */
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

public class CodesApiImpl implements CoDeSAPI {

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
	 * The continuation is never invoked, so a caller waiting on it gets neither a value nor an
	 * exception.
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
	 * No location list or error is ever delivered to the continuation.
	 */
	@Override
	public void getLocations(CoDeSId id, Continuation<List<ServiceHandle>, Exception> cont) throws RemoteException {
		
	}

	@Override
	public void getLocations(String id, Continuation<List<ServiceHandle>, Exception> cont) throws RemoteException {
		
	}

	@Override
	public List<ServiceHandle> getLocationsSync(CoDeSId id) throws RemoteException {
		return null;
	}

	/**
	 * Returns null rather than an empty list, so a caller that iterates the result must check for
	 * null first.
	 */
	@Override
	public List<ServiceHandle> getLocationsSync(String id) throws RemoteException {
		return null;
	}

	@Override
	public TimeControl getTimer() throws RemoteException {
		return null;
	}

	/**
	 * Nothing is stored, so a later get for the same key still returns null.
	 */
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

	/**
	 * No task is created, so there is nothing to cancel and the message is never delivered.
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
