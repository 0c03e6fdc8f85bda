/*
 * Wraps a camera Config and answers every ReadableConfig query by delegating to getConfig, which
 * returns the wrapped config. The nested Builder collects options in a MutableOptionsBundle and
 * turns them into an OptionsBundle through OptionsBundle.from when build runs.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.MutableConfig;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.ReadableConfig;

import java.util.Set;

public class ForwardingConfig implements ReadableConfig {
	/**
	 * Set once in the constructor. Every read method goes through it.
	 */
	public final Config config;

	public ForwardingConfig(@NonNull Config config) {
		this.config = config;
	}

	@NonNull
	@Override
	public final Config getConfig() {
		return config;
	}

	@Override
	public final Set<Config.Option<?>> listOptions() {
		return getConfig().listOptions();
	}

	@Override
	public final boolean containsOption(Config.Option<?> option) {
		return getConfig().containsOption(option);
	}

	@Override
	public final <ValueT> ValueT retrieveOption(Config.Option<ValueT> option) {
		return getConfig().retrieveOption(option);
	}

	@Override
	public final <ValueT> ValueT retrieveOptionWithPriority(Config.Option<ValueT> option, Config.OptionPriority optionPriority) {
		return getConfig().retrieveOptionWithPriority(option, optionPriority);
	}

	@Override
	public final Set<Config.OptionPriority> getPriorities(Config.Option<?> option) {
		return getConfig().getPriorities(option);
	}

	@Override
	public final Config.OptionPriority getOptionPriority(Config.Option<?> option) {
		return getConfig().getOptionPriority(option);
	}

	@Override
	public final void n(OptionCopyCallback optionMatcherCallback) {
		getConfig().n(optionMatcherCallback);
	}

	@Override
	public final <ValueT> ValueT retrieveOption(Config.Option<ValueT> option, ValueT valueIfMissing) {
		return getConfig().retrieveOption(option, valueIfMissing);
	}

	public static final class Builder implements ConfigBuilder<ForwardingConfig> {
		/**
		 * Each builder gets its own bundle, created when the builder is created.
		 */
		public final MutableOptionsBundle mutableOptions = MutableOptionsBundle.create();

		@NonNull
		public static Builder from(@NonNull Config config) {
			final Builder builder = new Builder();
			config.n(new OptionCopyCallback(1, builder, config));
			return builder;
		}

		@NonNull
		@Override
		public final MutableConfig getMutableConfig() {
			throw null;
		}

		@NonNull
		public final ForwardingConfig build() {
			// Each call builds a new ForwardingConfig from the options present at that moment, so
			// one builder can produce several configs.
			return new ForwardingConfig(OptionsBundle.from(mutableOptions));
		}
	}
}
