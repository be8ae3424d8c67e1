// Stand-in for the outside codes.* library: publishes the API in an RMI registry on this machine.
package codes.api;

import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;

public class CoDeSAPIPublishing {

	public static final String NAME = "CoDeSAPI";

	private static Registry registry;

	/**
	 * Binds the API under NAME in the registry of this JVM, created on the first call at the port
	 * of the system property codes.port (1099 by default).
	 */
	public static synchronized void publishAPI(CoDeSAPI api) throws RemoteException {
		if (registry == null)
			registry = LocateRegistry.createRegistry(Integer.getInteger("codes.port", Registry.REGISTRY_PORT));
		registry.rebind(NAME, api);
	}
}
