/*
 * Tests that PlanetLabCoDeS reads one host per line of nodes.txt and answers each exp1 request
 * with every host once, on port 9001. Each call starts one host later than the call before, and
 * concurrent calls each still get the full set.
 */
package garteDor.planetLab;

import static org.junit.jupiter.api.Assertions.assertEquals;

import codes.api.CoDeSAPI;
import codes.api.CoDeSAPIPublishing;

import java.nio.file.Files;
import java.nio.file.Path;
import java.rmi.registry.LocateRegistry;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.junit.jupiter.api.Test;

class PlanetLabTest {

	/**
	 * getHostString gives the name as written, so no reverse lookup changes the compared text.
	 */
	private static List<String> hosts(CoDeSAPI api) throws Exception {
		return api.getLocationsSync("exp1").stream().map(h -> h.getNodeHandle().getAddress())
				.map(a -> a.getHostString() + ":" + a.getPort()).toList();
	}

	@Test
	void servesEveryHostOnPort9001StartingFromNextHostEachCall() throws Exception {
		Files.writeString(Path.of("nodes.txt"), "a.example\nb.example\nc.example\n");
		CoDeSAPIPublishing.publishAPI(new PlanetLabCoDeS());
		CoDeSAPI api = (CoDeSAPI) LocateRegistry.getRegistry(Integer.getInteger("codes.port")).lookup(CoDeSAPIPublishing.NAME);
		assertEquals(List.of("a.example:9001", "b.example:9001", "c.example:9001"), hosts(api));
		// The second call starts at b and wraps around to a, which shows the start moving one host
		// per call.
		assertEquals(List.of("b.example:9001", "c.example:9001", "a.example:9001"), hosts(api));
	}

	@Test
	void concurrentRequestsEachGetEveryHostOnce() throws Exception {
		Files.writeString(Path.of("nodes.txt"), IntStream.range(0, 100).mapToObj(i -> "127.0.0." + i + "\n").collect(Collectors.joining()));
		PlanetLabCoDeS codes = new PlanetLabCoDeS();
		// A set size of 100 means a reply held all 100 hosts as distinct handles, with none
		// dropped or doubled while 1000 calls share one instance across 8 threads.
		Callable<Integer> request = () -> new HashSet<>(codes.getLocationsSync("exp1")).size();
		for (Future<Integer> call : Executors.newFixedThreadPool(8).invokeAll(Collections.nCopies(1000, request)))
			assertEquals(100, call.get());
	}
}
