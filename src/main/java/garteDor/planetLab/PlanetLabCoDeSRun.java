package garteDor.planetLab;

import codes.api.CoDeSAPIPublishing;

import java.rmi.RemoteException;

public class PlanetLabCoDeSRun {

	/**
	 * Publishes the PlanetLab nodes, read from nodes.txt, through the API.
	 */
	public static void main(String[] args) throws RemoteException{
		CoDeSAPIPublishing.publishAPI(new PlanetLabCoDeS());
	}
}
