/*
 * Loads host names from nodes.txt once, at construction, and turns them into service handles on
 * port 9001 at every getNodes call. Each call rotates the stored list by one, so consecutive
 * callers see a different first node while the whole set is still returned.
 */
package garteDor.planetLab;

import codes.centralized.data.CoDeSNodeHandleTest;
import codes.data.ServiceHandle;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

public class PlanetLab {

	public static final String file = "nodes.txt";
	public static final int port = 9001;
	/**
	 * Its order is shared state: getNodes moves the head to the tail, and the synchronized
	 * modifier on getNodes keeps that rotation consistent across threads.
	 */
	private List<String> nodes = new ArrayList<>();

	/**
	 * If nodes.txt cannot be read, the error is only printed and nodes stays empty. getNodes then
	 * returns an empty list.
	 */
	public PlanetLab(){
		try {
			nodes = initNodes();
		}catch (Exception e) {
			e.printStackTrace();
		}
	}

	public synchronized List<ServiceHandle> getNodes(){
		List<ServiceHandle> hand = new ArrayList<>();

		for (int i = 0; i < nodes.size(); i++) {
			ServiceHandle service = new ServiceHandle();
			service.setNodeHandle(new CoDeSNodeHandleTest(new InetSocketAddress(nodes.get(i), port)));
			hand.add(service);
		}

		// Rotate the list so the next call starts from a different node
		if (!nodes.isEmpty()) {
			// With nodes a, b, c, the first call returns a, b, c and leaves b, c, a, so the next
			// call starts at b.
			String aux = nodes.get(0);
			nodes.remove(0);
			nodes.add(aux);
		}
		return hand;
	}

	private List<String> initNodes() throws Exception{
		List<String> nodes = new ArrayList<>();
		File fileN = new File(file);
		FileInputStream fis = null;
		BufferedInputStream bis = null;
		DataInputStream dis = null;
		fis = new FileInputStream(fileN);
		bis = new BufferedInputStream(fis);
		dis = new DataInputStream(bis);

		while (dis.available()!=0) {
			nodes.add(dis.readLine());
		}
		fis.close();
		bis.close();
		dis.close();
		return nodes;
	}

	public static void main(String[] args) throws Exception{
		PlanetLab planet = new PlanetLab();
		for (int i = 0; i < 15; i++) {
			List<ServiceHandle> services = planet.getNodes();
			System.out.println(services.get(0).getNodeHandle().getAddress().getHostName());
		}
	}
}
