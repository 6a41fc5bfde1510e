/*
 * A stack of fragment names whose toString joins each entry, bottom to top, with "->" after every
 * one, logs it, and keeps the result for the getter.
 */
package com.meltelix.agent.base.ui;

import com.meltelix.framework.util.LogUtil;

import java.util.Stack;

public class FragmentsVisible extends Stack<String>  {
    private StringBuilder fragments_visible;

    public StringBuilder getFragments_visible() {
        return fragments_visible;
    }

    @Override
    synchronized public String toString() {
        // Rebuilt on each call, so the getter returns null until toString first runs; entries "A"
        // then "B" give "A->B->".
        fragments_visible = new StringBuilder();
        for(String item:this){
            fragments_visible.append(item).append("->");
        }
        LogUtil.d("tang","FragmentsVisible: "+fragments_visible.toString());
        return fragments_visible.toString();
    }

}
