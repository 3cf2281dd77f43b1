/*
 * Prints each occurrence path to standard output as readable names, reading every pid through a
 * database selection on the given context. Positions alternate between business objects, whose
 * name is read, and relationships, whose PLMInstance.PLM_ExternalID attribute is read.
 */
package com.lanvebex.fta.completionServices.base;

import com.lanvebex.i3dx.completion.api.Occurrence;

import java.util.ArrayList;
import java.util.List;

import matrix.db.BusinessObject;
import matrix.db.Context;
import matrix.db.Relationship;
import matrix.util.MatrixException;
import matrix.util.StringList;

public class FtaNavigatorDump {
    public static void dumpOccurrences(Context ctx, List<Occurrence> l) throws MatrixException {
        for (Occurrence oc: l) {
            List<String> names = new ArrayList<String>();
            // Position counts from 1, so pid indexes 0, 2, 4 take the business-object branch and
            // indexes 1, 3 the relationship branch; a path [R, I, R] reads name, external ID,
            // name.
            int position = 1;
            for (String s : oc.getElementPids()) {
                 if (position%2 == 1) {
                     StringList sl = new StringList(); 
                     sl.add("name");
                     BusinessObject bo = new BusinessObject(s);
                     String name = bo.select(ctx, sl).getSelectData("name");
                     // Empty names are dropped, so the size printed below can be smaller than the
                     // path length.
                     if (!name.isEmpty())names.add(name);
                 } else {
                	 //use external id
                	 StringList sl = new StringList(); 
                     sl.add("attribute[PLMInstance.PLM_ExternalID]");
                     Relationship ri = new Relationship(s);
                     String name = ri.select(ctx, sl, true).getSelectData("attribute[PLMInstance.PLM_ExternalID]");
                     if (!name.isEmpty())names.add(name);
                 }
                 position ++;
            }            
            System.out.println("---- occPath.size() = " + names.size());            
            System.out.println("---- occPath.toString() = " + names.toString());            
        }     
    }
}
