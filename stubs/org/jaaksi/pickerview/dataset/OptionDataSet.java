// Stand-in for the jaaksi pickerview library, which no registry serves: a small working replacement with only the members the app calls.
package org.jaaksi.pickerview.dataset;

import java.util.List;

/**
 * One option of an OptionPicker column: the text shown, the value handed back, and the options of
 * the next column that belong to it (null or empty for the last level).
 */
public interface OptionDataSet {
    CharSequence getCharSequence();

    String getValue();

    List<? extends OptionDataSet> getSubs();
}
