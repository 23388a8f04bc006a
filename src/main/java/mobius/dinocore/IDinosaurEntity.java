/*
 * Marks an entity as a dinosaur and gives the category it is counted under.
 */
package mobius.dinocore;

public interface IDinosaurEntity {
    DinoCategory getDinoCategory();
}
