package garteDor.planetLab;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;

class PlanetLabTest {

	private static List<String> hosts(PlanetLab planet) {
		return planet.getNodes().stream().map(h -> h.getNodeHandle().getAddress())
				.map(a -> a.getHostString() + ":" + a.getPort()).toList();
	}

	@Test
	void servesEveryHostOnPort9001StartingFromNextHostEachCall() throws Exception {
		Files.writeString(Path.of("nodes.txt"), "a.example\nb.example\nc.example\n");
		PlanetLab planet = new PlanetLab();
		assertEquals(List.of("a.example:9001", "b.example:9001", "c.example:9001"), hosts(planet));
		assertEquals(List.of("b.example:9001", "c.example:9001", "a.example:9001"), hosts(planet));
	}
}
