// Stand-in for Minecraft's EntityType: an id and the entity class it makes.
package net.minecraft;

public record class_1299<T extends class_1297>(class_2960 id, Class<T> entityClass) {
    public static class_2960 method_5890(class_1299<?> type) {
        return type.id;
    }

    public Class<T> method_31794() {
        return entityClass;
    }

    /** Spawns: makes an entity of this type's class, adds it to the world and returns it. */
    public T method_47821(class_3218 world, class_2338 pos, class_3730 reason) {
        try {
            T entity = entityClass.getDeclaredConstructor().newInstance();
            world.entities.add(entity);
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
