// Stand-in for the outside codes.* library: the remote API that the project's classes implement.
package codes.api;

import codes.data.CoDeSCancellableTask;
import codes.data.CoDeSId;
import codes.data.CoDeSNodeHandle;
import codes.data.ServiceHandle;
import codes.data.ServiceSpecification;
import codes.message.CoDeSMessage;
import codes.message.CoDeSServiceMessage;
import codes.time.TimeControl;

import java.io.Serializable;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

import rice.Continuation;

public interface CoDeSAPI extends Remote {

	void deployService(CoDeSId id) throws RemoteException;

	void deployService(String id) throws RemoteException;

	Serializable get(String key) throws RemoteException;

	Serializable get(CoDeSId key) throws RemoteException;

	void get(String key, Continuation<Serializable, Exception> cont) throws RemoteException;

	void get(CoDeSId key, Continuation<Serializable, Exception> cont) throws RemoteException;

	void getFile(String key, String path) throws RemoteException;

	void getFile(CoDeSId key, String path) throws RemoteException;

	CoDeSId getId(String id) throws RemoteException;

	CoDeSNodeHandle getLocalHandle() throws RemoteException;

	void getLocations(CoDeSId id, Continuation<List<ServiceHandle>, Exception> cont) throws RemoteException;

	void getLocations(String id, Continuation<List<ServiceHandle>, Exception> cont) throws RemoteException;

	List<ServiceHandle> getLocationsSync(CoDeSId id) throws RemoteException;

	List<ServiceHandle> getLocationsSync(String id) throws RemoteException;

	TimeControl getTimer() throws RemoteException;

	void put(String key, Serializable value) throws RemoteException;

	void put(CoDeSId key, Serializable value) throws RemoteException;

	void putFile(String key, String path) throws RemoteException;

	void putFile(CoDeSId key, String path) throws RemoteException;

	void registerService(CoDeSId id, ServiceSpecification ss) throws RemoteException;

	CoDeSId registerService(String id, ServiceSpecification ss) throws RemoteException;

	CoDeSCancellableTask scheduleMessage(CoDeSMessage msg, int delay) throws RemoteException;

	CoDeSCancellableTask scheduleMessage(CoDeSMessage msg, int delay, int period) throws RemoteException;

	void sendMessage(CoDeSNodeHandle nh, CoDeSMessage msg) throws RemoteException;

	void sendServiceMessage(CoDeSServiceMessage msg, ServiceHandle handle) throws RemoteException;
}
