/*
 * Tests DistributedCodes over DistributedNodes, which serves handles for the nodes listed in
 * nodes.txt. Each test starts from a fresh published instance and sends requests such as
 * exp1:3:80. It checks which ports come back, what is repeated for one id, that concurrent
 * requests get distinct nodes, and that a malformed request fails at the caller.
 */
package distributed.codes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import codes.api.CoDeSAPI;
import codes.api.CoDeSAPIPublishing;
import codes.data.ServiceHandle;

import java.nio.file.Files;
import java.nio.file.Path;
import java.rmi.registry.LocateRegistry;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DistributedCodesTest {

	private CoDeSAPI api;

	@BeforeEach
	void publish() throws Exception {
		// For exp1:3:80 only 9001, 9002 and 9006 may come back. So 9003 (last field false), 9004
		// (70 under 80), the non-numeric port, port 70000, the short line and the blank line give
		// nothing, while 9006 at exactly 80 passes.
		Files.writeString(Path.of("nodes.txt"), "localhost:9001:90:false:true\n"
				+ "localhost:9002:85:true:true\n"
				+ "localhost:9003:95:false:false\n"
				+ "localhost:9004:70:false:true\n"
				+ "localhost:port:99:false:true\n"
				+ "localhost:9006:80:false:true\n"
				+ "localhost:70000:90:false:true\n"
				+ "localhost:9007\n\n");
		// The codes.port property must be set, because its Integer value is unboxed as the
		// registry port.
		CoDeSAPIPublishing.publishAPI(new DistributedCodes(new DistributedNodes()));
		api = (CoDeSAPI) LocateRegistry.getRegistry(Integer.getInteger("codes.port")).lookup(CoDeSAPIPublishing.NAME);
	}

	private List<Integer> ports(String request) throws Exception {
		// Sorting removes the serving order, but duplicates stay, and the repeat check below
		// relies on them.
		return api.getLocationsSync(request).stream().map(h -> h.getNodeHandle().getAddress().getPort()).sorted().toList();
	}

	@Test
	void servesAliveNodesOfEnoughReliability() throws Exception {
		assertEquals(List.of(9001, 9002, 9006), ports("exp1:3:80"));
	}

	@Test
	void remembersServedNodesPerIdButRepeatsSelfConnecting() throws Exception {
		ports("exp1:3:80");
		// After exp1's first request, only 9002, whose fourth field is true, is served to exp1
		// again, and here it fills both slots.
		assertEquals(List.of(9002, 9002), ports("exp1:2:80"));
		assertEquals(List.of(9001, 9002, 9006), ports("exp2:3:80"));
	}

	@Test
	void concurrentRequestsNeverServeAnIdTheSameNodeTwice() throws Exception {
		Files.writeString(Path.of("nodes.txt"), IntStream.range(10000, 11000).mapToObj(p -> "localhost:" + p + ":90:false:true\n").collect(Collectors.joining()));
		DistributedCodes codes = new DistributedCodes(new DistributedNodes());
		Callable<List<ServiceHandle>> request = () -> codes.getLocationsSync("exp1:1:0");
		// ServiceHandle equality lets the set collapse repeats, so any node served twice, or any
		// empty reply, leaves it under 1000.
		Set<ServiceHandle> served = new HashSet<>();
		for (Future<List<ServiceHandle>> call : Executors.newFixedThreadPool(8).invokeAll(Collections.nCopies(1000, request)))
			served.addAll(call.get());
		assertEquals(1000, served.size());
	}

	@Test
	void requestWithoutCountsThrowsToCaller() {
		assertThrows(ArrayIndexOutOfBoundsException.class, () -> api.getLocationsSync("exp1"));
	}
}
