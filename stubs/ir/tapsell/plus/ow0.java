// Stand-in for the Myket billing client (not served), shrunk into ir.tapsell.plus: Inventory
// (a(): the purchases the market holds for this user).
package ir.tapsell.plus;

import java.util.ArrayList;
import java.util.List;

public class ow0 {
    private final ArrayList<tn1> purchases = new ArrayList<>();

    public List<tn1> a() {
        return purchases;
    }
}
