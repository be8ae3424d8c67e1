/*
 * Tests that Local builds ten identical handles from dhost and dport in config.properties, with
 * defaults of localhost and 9001. It also checks that LocalCodes serves those handles over RMI for
 * exp1.
 */
package garteDor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import codes.api.CoDeSAPI;
import codes.api.CoDeSAPIPublishing;
import codes.data.ServiceHandle;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.rmi.registry.LocateRegistry;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

class LocalTest {

	private static List<InetSocketAddress> addresses(List<ServiceHandle> handles) {
		return handles.stream().map(h -> h.getNodeHandle().getAddress()).toList();
	}

	@Test
	void servesTenHandlesOfConfiguredHost() throws Exception {
		// This file is written before the API is published, so the served handles reflect it.
		Files.writeString(Path.of("config.properties"), "dhost=localhost\ndport=9100\n");
		CoDeSAPIPublishing.publishAPI(new LocalCodes(new Local()));
		CoDeSAPI api = (CoDeSAPI) LocateRegistry.getRegistry(Integer.getInteger("codes.port")).lookup(CoDeSAPIPublishing.NAME);
		assertEquals(Collections.nCopies(10, new InetSocketAddress("localhost", 9100)), addresses(api.getLocationsSync("exp1")));
	}

	@Test
	void defaultsToLocalhost9001WithoutConfig() throws Exception {
		// The file is deleted first so that results left by other tests cannot change the
		// defaults.
		Files.deleteIfExists(Path.of("config.properties"));
		assertEquals(Collections.nCopies(10, new InetSocketAddress("localhost", 9001)), addresses(new Local().getLocalities()));
	}

	@Test
	void keepsDefaultHostWhenOnlyPortIsSet() throws Exception {
		// With only dport set, the host falls back to localhost while the port is read from the
		// file.
		Files.writeString(Path.of("config.properties"), "dport=9100\n");
		assertEquals(Collections.nCopies(10, new InetSocketAddress("localhost", 9100)), addresses(new Local().getLocalities()));
	}
}
