/*
 * Keeps the set of alive nodes read from nodes.txt and hands out service handles for an experiment
 * id. It records which handles each id has received, so a node that is not self-connecting is not
 * given to the same id twice. getOnlineNodes reloads the file through updateNodes once more than
 * UPDATE_INTERVAL seconds have passed since the last reload. Each reload also drops the records of
 * ids not requested for 30 minutes. The constructor loads the file once; after that, all access
 * goes through the synchronized getOnlineNodes.
 */
package distributed.codes;

import codes.centralized.data.CoDeSNodeHandleTest;
import codes.data.ServiceHandle;

import edu.garvenex.dpcs.lsim.codes.NodeLSim;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DistributedNodes {
	protected Logger logger = LoggerFactory.getLogger(DistributedNodes.class);
	
	private static String NODES_FILE = "nodes.txt"; 
	private static int UPDATE_INTERVAL = 30;
	
	/**
	 * Replaced wholesale only when a read yields at least one alive node, so an empty or missing
	 * file keeps the last known set.
	 */
	private Set<NodeLSim> inmemoryNodes = new HashSet<NodeLSim>();
	/**
	 * Per experiment id, the handles already handed out. Self-connecting nodes are added here but
	 * never checked against it.
	 */
	private Map<String, Set<ServiceHandle>> servedNodes = new HashMap<String, Set<ServiceHandle>>();
	private Map<String, Long> lastServiceTime = new HashMap<String, Long>();
	private long updatedTime;
	
	public DistributedNodes(){
		this.updatedTime = System.currentTimeMillis();
		updateNodes();
	}
	
	public synchronized List<ServiceHandle> getOnlineNodes(String id, int numNodes, int minReliability){
		long currentTime = System.currentTimeMillis();
		// Integer division truncates, so 30.9 s counts as 30 and no reload happens; the file is
		// reread only from 31 whole seconds on.
		long elapsedTime = (currentTime - this.updatedTime) / 1000; //in seconds
		
		if(elapsedTime > UPDATE_INTERVAL){
			updateNodes();
			this.updatedTime = currentTime;
		}
		
		List<ServiceHandle> result = new ArrayList<ServiceHandle>();
		
		int lastSize = -1;
		boolean onlySelfConnection = false;
		
		if(this.servedNodes.get(id) == null)
			this.servedNodes.put(id, new HashSet<ServiceHandle>());
		// Every request timestamps its id, so ids that never received a node are purged too.
		this.lastServiceTime.put(id, currentTime);
		
		// Each pass walks all nodes and adds those that qualify, and passes repeat until numNodes
		// handles are collected or a pass adds nothing. Self-connecting nodes skip the served
		// check, so they are added once per pass: with only one such node and numNodes 3, the
		// result holds its handle three times. A numNodes of 0 or less returns an empty list.
		// HashSet iteration order decides which nodes are picked when more qualify than are
		// needed.
		while(result.size() < numNodes && result.size() > lastSize){
			lastSize = result.size();
			for(NodeLSim node : this.inmemoryNodes ){
				if(onlySelfConnection && (!node.isSelfConnection() || !onlySelfConnection) )
					continue;
				if(node.getReliability() < minReliability)
					continue;
				if(!node.isSelfConnection() && servedNodes.get(id).contains(node.getServiceHandle()) )
					continue;
				
				result.add(node.getServiceHandle());
				this.servedNodes.get(id).add(node.getServiceHandle());
				this.logger.info("Added node "+node.getServiceHandle().getNodeHandle().getAddress()+" to experiment "+id);
				
				// This leaves only the for loop; the while condition then ends the outer loop as
				// well.
				if(result.size() == numNodes)
					break;
			}
		}
		
		return result;
	}
	
	/**
	 * Each line is host:port:reliability:selfConnect:alive, e.g. "node1:5000:90:false:true". Only
	 * lines with alive "true" are kept. Any text other than "true" parses as false. A line with fewer
	 * than five fields, a non-numeric port or reliability, or a port out of range is logged and
	 * skipped.
	 */
	private void updateNodes(){
		File nodesFile = new File(NODES_FILE);
		FileInputStream fis = null;
		BufferedInputStream bis = null;
		BufferedReader reader = null;
		
		Set<NodeLSim> aliveNodes = new HashSet<NodeLSim>();
		
		try {
			fis = new FileInputStream(nodesFile);
			bis = new BufferedInputStream(fis);
			reader = new BufferedReader(new InputStreamReader(bis));
			
			while (reader.ready()) {
				String line = reader.readLine();
				
				ServiceHandle serviceHandle = new ServiceHandle();
				String[] split = line.split(":");
				try{
					String hostname = split[0];
					int port = Integer.parseInt(split[1]);
					
					int reliability = Integer.parseInt(split[2]);
					boolean selfConnect = Boolean.parseBoolean(split[3]);
					boolean alive = Boolean.parseBoolean(split[4]);
					
					serviceHandle.setNodeHandle(new CoDeSNodeHandleTest(new InetSocketAddress(hostname, port)));
					NodeLSim node = new NodeLSim(serviceHandle, reliability, selfConnect);
					
					if(alive)
						aliveNodes.add(node);
				}catch(IllegalArgumentException | ArrayIndexOutOfBoundsException e){
					logger.error("nodes file contains malformated data");
				}
			}
		} catch (FileNotFoundException e) {
			logger.error("nodes.txt file not found");
		} catch (IOException e) {
			logger.error("error reading nodes.txt file");
		}
		
		
		if(aliveNodes.isEmpty() && inmemoryNodes.isEmpty()){
			logger.error("No available nodes!");
		}else if(aliveNodes.isEmpty() && !inmemoryNodes.isEmpty()){
			logger.warn("There is no nodes on nodes.txt, using last known nodes");
		}else{
			this.inmemoryNodes = aliveNodes;
		}
		
		try {
			if(fis != null)
				fis.close();
			if(bis != null)
				bis.close();
			if(reader != null)
				reader.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		
		//Remove from this.servedNodes experiments without service requests on the last 30 minutes.
		long currentTime = System.currentTimeMillis();
		Iterator<Map.Entry<String, Long>> it = this.lastServiceTime.entrySet().iterator();
		while(it.hasNext()){
			Map.Entry<String, Long> item = it.next();
			// 30 minutes is 1,800,000 ms. The purge runs only during a reload, so an idle id stays
			// until the first reload after that point.
			if(currentTime - item.getValue() > 1000*60*30){
				this.servedNodes.remove(item.getKey());
				it.remove();
			}
		}
		
	}
}
