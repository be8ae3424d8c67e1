/*
 * Checks that NodeLSim is equal, with an equal hash, exactly when address, reliability and
 * self-connection flag all match.
 */
package edu.garvenex.dpcs.lsim.codes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import codes.centralized.data.CoDeSNodeHandleTest;
import codes.data.ServiceHandle;

import java.net.InetSocketAddress;

import org.junit.jupiter.api.Test;

class NodeLSimTest {

	/**
	 * The handle wraps a real socket address, so the address compared comes from that node handle.
	 */
	private static NodeLSim node(int port, int reliability, boolean selfConnection) {
		ServiceHandle handle = new ServiceHandle();
		handle.setNodeHandle(new CoDeSNodeHandleTest(new InetSocketAddress("localhost", port)));
		return new NodeLSim(handle, reliability, selfConnection);
	}

	@Test
	void equalByAddressReliabilityAndSelfConnection() {
		NodeLSim node = node(9001, 90, false);
		assertEquals(node(9001, 90, false), node);
		assertEquals(node(9001, 90, false).hashCode(), node.hashCode());
		assertNotEquals(node(9001, 80, false), node);
		assertNotEquals(node(9001, 90, true), node);
		assertNotEquals(node(9002, 90, false), node);
	}
}
