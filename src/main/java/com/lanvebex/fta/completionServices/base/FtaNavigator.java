package com.lanvebex.fta.completionServices.base;

import com.lanvebex.completionServices.base.DummyLogger;
import com.lanvebex.completionServices.base.PathSet;
import com.lanvebex.completionServices.base.Utils;
import com.lanvebex.completionServices.queries.QueryFactory;
import com.lanvebex.completionServices.queries.QueryParents;
import com.lanvebex.i3dx.completion.api.CompletionContext;
import com.lanvebex.i3dx.completion.api.Occurrence;
import com.lanvebex.i3dx.completion.api.SRData;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The responsibility of this class is to perform the navigation to the FTA.
 * To start a navigation, the following information is needed:-
 * 1) The set of path from the PPR 
 * The basic technique used in this class to achieve its navigation is using the QueryFactory to simplify the writing of Enovia queries.
 */
public class FtaNavigator {
    private QueryFactory _queryFactory;
    private CompletionContext _CompletionContext;
    private static boolean verbose = false;

    /**
     * We initialize the FtaNavigator with all instances used for the navigation.
     * @param ctx the completion context
     * @param queryFactory the query factory used to run the queries
     */
	

   public FtaNavigator(CompletionContext ctx, QueryFactory queryFactory) {
       this._queryFactory = queryFactory;
       this._CompletionContext = ctx;
   }


   /**
    *
    * This API navigates over the set of instances specified to the FTA and collects the FTA cases associated
    * 1) Navigate to the child of a ConstraintStaticition for FTA to get  the corresponding MCX type(child of MechanicalConstraintBase)  
    * 2) Navigate to FTA cases from the MCX type 
    * @param instances : The set of Instances provided in OccurrencePath format. Note that only
    * the instance pids (odd positions) of each occurrencePath are used. The PPR Occurrence.
    * @param rootCtx represents the root
    * @param ftaCtx represents the configuration filter
    * @return A tree or forest of paths relative to the specified instances
    * @throws Exception
    */

   public PathSet navigateOver(Collection<Occurrence> instances, String rootCtx, String ftaCtx) throws Exception
   {
       List<List<String>> roots  = new ArrayList<List<String>>();
       DummyLogger log = new DummyLogger(_CompletionContext);


       //collect the instance pids (odd positions) of each occurrence path
       Set<String> instancePids = new HashSet<String>();
       for (Occurrence oc: instances) {
             List<String> p = oc.getElementPids();
             // An occurrence path alternates reference and instance pids and starts and ends on a
             // reference, so its length must be odd. For example, ref,inst,ref,inst,ref has 5
             // elements.
             if (p.size()%2!=1) {
            	throw new InvalidParameterException();
             }
             // Starting at 1 and stepping by 2 collects only the instance pids. For a path of 5
             // this takes indices 1 and 3.
             for(int index=1;index<p.size();index += 2) instancePids.add(p.get(index));
       }

       traceln("navigateOver FTA begin");
       //Navigate to the child of a ConstraintStaticition for FTA
       List<SRData> links = _queryFactory.linkPointedToPointing(166)
      		 .from(instancePids).run();      		        
       Set<String> refparts = new HashSet<String>();
       for (SRData c : links) {
    		   // Duplicates collapse in the set, so several links to the same connection cause one
    		   // query input, not several.
    		   refparts.add( c.getConnectionPhysicalid());
    	       traceln("MCX detected");
       }

       //Navigate to FTA cases from the MCX type (child of MechanicalConstraintBase)
       if (!refparts.isEmpty()) {
           // The second hop reuses the same kind of query from the first hop's connections, each
           // step narrowing toward FTA cases.
           links = _queryFactory.linkPointedToPointing(172)
        		   .from(refparts).run();
           Set<String> ftacases = new HashSet<String>();
           for (SRData c : links) {
        	   ftacases.add( c.getConnectionPhysicalid());
        	   traceln("FTA Present detected");
           }
           // When either hop finds nothing, roots stays empty and an empty PathSet is built from
           // it.
           if (!ftacases.isEmpty()) {
        	   //now navigate parents
        	   List<String> types = new ArrayList<String>();
        	   types.add("VPMRepInstance");
        	   // Only parents reached through VPMRepInstance are asked for, so the FTA cases map
        	   // to their owning references.
        	   List<QueryParents.Result> parents = _queryFactory.queryParents(types).from(ftacases).run();
        	   List<String> parentPids = new ArrayList<String>();
        	   for (QueryParents.Result e : parents) {
        		   parentPids.add(e.parentReferencePhysicalid);
        		   traceln("queryParents detected"+e.parentReferencePhysicalid);
        	   }
        	   //now we have a list of parents that we can append to each path

        	   roots.add(parentPids);        	   
           }
       }
       
       PathSet ret = Utils.buildPathSet(roots);
       traceln("navigateOver FTA end");

       return ret;
   }
   
   private void traceln(String s) {
       if (verbose) System.out.println(s); 
   }

}
