/*
 * Binds the application settings file to the ApplicationType root through BaseConfig, which does
 * the reading, the fallback to the default file and the saving.
 */
package net.mimefen.starter.config;

import java.io.File;
import java.io.IOException;

import net.mimefen.starter.config.schema.application.ApplicationType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Application settings (conf/application.xml).
 */
public class ApplicationConfig extends BaseConfig<ApplicationType> {

    ApplicationConfig(@NotNull File file, @Nullable File defaultFile, boolean writeDefaults) throws IOException {
        super(file, defaultFile, ApplicationType.class, writeDefaults);
    }

    @NotNull
    @Override
    protected ApplicationType createDefault() {
        // Used when neither the settings file nor the default file exists; the field initialisers
        // fill every section.
        return new ApplicationType();
    }
}
