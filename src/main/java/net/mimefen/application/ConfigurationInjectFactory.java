/*
 * Supplies the application-wide configuration for HK2 injection by fetching it from the
 * application control singleton on each request.
 */
package net.mimefen.application;

import net.mimefen.system.configuration.Configuration;

import org.glassfish.hk2.api.Factory;

/**
 * Factory for injection of the configuration object
 */
public class ConfigurationInjectFactory implements Factory<Configuration> {
	
	@Override
	public Configuration provide() {
		return ApplicationControl.getConfiguration();
	}
	
	@Override
	public void dispose(Configuration instance) {
		
	}
}
