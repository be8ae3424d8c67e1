// Stand-in for the outside codes.* library: a node handle made from its address.
package codes.centralized.data;

import codes.data.CoDeSNodeHandle;

import java.net.InetSocketAddress;

public class CoDeSNodeHandleTest implements CoDeSNodeHandle {

	private static final long serialVersionUID = 1L;

	private final InetSocketAddress address;

	public CoDeSNodeHandleTest(InetSocketAddress address) {
		this.address = address;
	}

	@Override
	public InetSocketAddress getAddress() {
		return address;
	}

	@Override
	public int hashCode() {
		return address.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof CoDeSNodeHandleTest && address.equals(((CoDeSNodeHandleTest) obj).address);
	}
}
