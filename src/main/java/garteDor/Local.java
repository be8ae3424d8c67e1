package garteDor;

import codes.centralized.data.CoDeSNodeHandleTest;
import codes.data.ServiceHandle;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Aquesta classe és la encarregada de retornar el conjunt de localitats.
 * @see garteDor.LocalCodes
 *
 */
public class Local {

	/**
	 * Returns ten handles, all pointing at the same host and port. Each call reads
	 * config.properties again.
	 */
	public List<ServiceHandle> getLocalities(){
		String host = "localhost";
		int port = 9001;
		try {
			// Configuració
			Properties props = new Properties();
			InputStream in = new FileInputStream(new File("config.properties"));
			props.load(in);
			in.close();
			// dport is parsed before dhost is read. If dport is absent or not a number, host and
			// port both keep their defaults. If only dhost is absent, host keeps its default.
			port = Integer.parseInt(props.getProperty("dport"));
			host = props.getProperty("dhost", host);

		}catch (Exception e) {
			// Errors are only printed, and the method continues with whatever values were set.
			e.printStackTrace();
		}

		List<ServiceHandle> service = new ArrayList<>();
		System.out.println("M'executo per tant");
		for (int i = 0; i < 10; i++) {

			ServiceHandle act = new ServiceHandle();
			act.setNodeHandle(new CoDeSNodeHandleTest(new InetSocketAddress(host, port)));
			service.add(act);
		}
		return service;
	}
}
