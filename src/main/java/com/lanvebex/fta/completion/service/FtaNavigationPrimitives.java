package com.lanvebex.fta.completion.service;

import com.lanvebex.completion.service.Dump;
import com.lanvebex.completion.service.InitDecoration;
import com.lanvebex.completionServices.base.ContextSearch;
import com.lanvebex.completionServices.base.DebugTimer;
import com.lanvebex.completionServices.base.DummyLogger;
import com.lanvebex.completionServices.base.PathSet;
import com.lanvebex.completionServices.queriesM1.M1QueryFactory;
import com.lanvebex.fta.completionServices.base.FtaNavigator;
import com.lanvebex.fta.completionServices.base.FtaNavigatorDump;
import com.lanvebex.i3dx.completion.api.CompletionContext;
import com.lanvebex.i3dx.completion.api.NavigationSet;
import com.lanvebex.i3dx.completion.api.Occurrence;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import matrix.db.Context;

/**This provides the entry points for all custom primitives defined for FTA.
 */
public class FtaNavigationPrimitives
{
	static {
		// Runs once when the class is loaded, so decoration setup happens before any primitive in
		// this class is called.
		InitDecoration.getInstance().init();
	}
	
    private static boolean verbose = false;
    private static String CompletionServicesTraces = System.getenv().get("CompletionServicesTraces");
    

    /**
     * This API encapsulates the navigation from the PPR to the FTA. 
     * The inputs are as follows:-
     * 1) input: The NavigationSet that refers to the list of PPR part of this ContextSearcher firing
     * The outputs are as follows:-
     * 1) The NavigationSet consisting of input plus all occurrences of found FTA cases.
     * The steps in this API are as follows:-
     * 1) we do nothing if the input NavigationSet is empty
     * 2) we get the context from the CompletionContext
     * 3) We use a new FtaNavigator to start the navigation
     * @param ctx the CompletionContext
     * @param input NavigationSet representing the list of occurrences which are PPR cases 
     * @return NavigationSet - same as input but added with the list of occurrences of FTA cases   
     * @throws Exception if no root is found or the navigation fails
     */
    public static NavigationSet ftaAnalysisDimensionnedPartsToFTA( CompletionContext ctx, NavigationSet input ) throws Exception {
    	if (verbose) System.out.println("ftaAnalysisDimensionnedPartsToFTA FTA begin");
    	if (verbose) Dump.dumpNavigationSet(ctx, input, "input of ftaAnalysisDimensionnedPartsToFTA");
        DummyLogger log = new DummyLogger(ctx);
        // The output starts as a copy of the input, so every return, including the empty case,
        // carries the input occurrences.
        NavigationSet output = input.clone();
        if( input.getOccurrences().isEmpty()) {
            log.debug(1, "ftaAnalysisDimensionnedPartsToFTA:Input NavigationSet is empty so we do nothing");
            return output;
        } 

        // Only the first root from the modeler's filters is used; any further roots are ignored.
        Iterator<String> i = ctx.getFilters(input.getModelerName()).getRoots().iterator();
        String root = "";
        if (i.hasNext()) root = i.next();
        // An empty root means the filters gave no root, and navigation cannot start without one,
        // so this is treated as an error.
        if (root.isEmpty()) throw new Exception("ftaAnalysisDimensionnedPartsToFTA:Root not found in Nav");
        
        Context m1Context = ctx.getM1Context();
        M1QueryFactory qfact = new M1QueryFactory(m1Context);
        // The configuration filter of that root is passed to the navigator as its FTA context.
        String ctxName = ctx.getFilters(input.getModelerName()).getFilter(root, "configuration");
        // the navigation is timed with a DebugTimer
		DebugTimer timer = new DebugTimer(ctx, 1, "Fta navigation", true);
        
        // The navigator gets the M1 query factory, so its queries run against the same database
        // context as the search below.
        PathSet paths = new FtaNavigator(ctx, qfact).navigateOver(input.getOccurrences(), root, ctxName);

		timer.complete();
     
        // we translate the list of pids into a list of occurrences 
        if (!paths.isEmpty()) {
            // Found paths are resolved into occurrences under the same root, restricted to
            // VPMInstance instances.
            List<Occurrence> oc = new ContextSearch(qfact, 
            			ctx.getObjectDataMapFromMajorId(),
                        paths, 
                        root,
                        Arrays.asList("VPMInstance"), 
                        false, 
                        "product" ).search();
	            // Found occurrences are appended, so the result keeps the PPR input plus the FTA
	            // cases.
	            output.addOccurrences(oc);            
	            if (verbose) FtaNavigatorDump.dumpOccurrences(m1Context, oc);            
        }
        if (verbose) Dump.dumpNavigationSet(ctx, output, "Output of ftaAnalysisDimensionnedPartsToFTA");
        return output;
    }
}
