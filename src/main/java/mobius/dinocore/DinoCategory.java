/*
 * Five dinosaur categories, each tied to a per-world population cap that getCap returns.
 */
package mobius.dinocore;

public enum DinoCategory {
    PACK_HUNTER(30),
    APEX_PREDATOR(5),
    HERBIVORE(12),
    FLYING(10),
    AQUATIC(12);

    private final int cap;

    DinoCategory(int cap) {
        this.cap = cap;
    }

    public int getCap() {
        return cap;
    }
}
