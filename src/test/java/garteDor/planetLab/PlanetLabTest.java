package garteDor.planetLab;

import static org.junit.jupiter.api.Assertions.assertEquals;

import codes.api.CoDeSAPI;
import codes.api.CoDeSAPIPublishing;

import java.nio.file.Files;
import java.nio.file.Path;
import java.rmi.registry.LocateRegistry;
import java.util.List;

import org.junit.jupiter.api.Test;

class PlanetLabTest {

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
		assertEquals(List.of("b.example:9001", "c.example:9001", "a.example:9001"), hosts(api));
	}
}
