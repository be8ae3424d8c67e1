package distributed.codes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import codes.api.CoDeSAPI;
import codes.api.CoDeSAPIPublishing;

import java.nio.file.Files;
import java.nio.file.Path;
import java.rmi.registry.LocateRegistry;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DistributedCodesTest {

	private CoDeSAPI api;

	@BeforeEach
	void publish() throws Exception {
		Files.writeString(Path.of("nodes.txt"), "localhost:9001:90:false:true\n"
				+ "localhost:9002:85:true:true\n"
				+ "localhost:9003:95:false:false\n"
				+ "localhost:9004:70:false:true\n"
				+ "localhost:port:99:false:true\n"
				+ "localhost:9006:80:false:true\n");
		CoDeSAPIPublishing.publishAPI(new DistributedCodes(new DistributedNodes()));
		api = (CoDeSAPI) LocateRegistry.getRegistry(Integer.getInteger("codes.port")).lookup(CoDeSAPIPublishing.NAME);
	}

	private List<Integer> ports(String request) throws Exception {
		return api.getLocationsSync(request).stream().map(h -> h.getNodeHandle().getAddress().getPort()).sorted().toList();
	}

	@Test
	void servesAliveNodesOfEnoughReliability() throws Exception {
		assertEquals(List.of(9001, 9002, 9006), ports("exp1:3:80"));
	}

	@Test
	void remembersServedNodesPerIdButRepeatsSelfConnecting() throws Exception {
		ports("exp1:3:80");
		assertEquals(List.of(9002, 9002), ports("exp1:2:80"));
		assertEquals(List.of(9001, 9002, 9006), ports("exp2:3:80"));
	}

	@Test
	void requestWithoutCountsThrowsToCaller() {
		assertThrows(ArrayIndexOutOfBoundsException.class, () -> api.getLocationsSync("exp1"));
	}
}
