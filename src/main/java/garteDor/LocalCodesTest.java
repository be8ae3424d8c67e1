/*
 * Publishes a LocalCodes backed by a new Local through CoDeSAPIPublishing.
 */
package garteDor;

import codes.api.CoDeSAPIPublishing;

public class LocalCodesTest {

	public static void main(String args[]) throws Exception{
		Local local = new Local();
		CoDeSAPIPublishing.publishAPI(new LocalCodes(local));
	}
}
