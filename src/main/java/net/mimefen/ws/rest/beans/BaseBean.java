package net.mimefen.ws.rest.beans;

/**
 * Interface for configuration bean-classes
 *
 * @param <T> Type of the corresponding configuration-class
 */

public interface BaseBean<T> {
    /**
     * Update the configuration from this bean.
     *
     * @param configuration Configuration to update
     */
    public void updateConfig(T configuration);
}
