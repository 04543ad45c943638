package net.mimefen.server.worker.converter.chromium.arguments;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Defines a chrome argument for a chrome options
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ChromeArgument {

    /**
     * Gets the switch
     *
     * @return value
     */
    String value();
}
