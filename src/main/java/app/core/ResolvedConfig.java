/*
 * Holds a fixed set of client settings, each read once from a ConfigBuilder in the constructor and
 * then returned unchanged by a getter. The Boolean and Integer fields are boxed, so null can be
 * carried through as well as a value.
 */
package app.core;

public final class ResolvedConfig {
 
	private final Boolean enabled;
	
    private final Boolean secure;
   
    private final Boolean verbose;
	
    private final Integer maxRetries;
   
    private final Integer timeoutSeconds;
   
	private final RetryPolicy retryPolicy;
	
    private final String clientId;
   
    private final String clientSecret;
    
	private final String endpoint;
	
	private final String region;
	
    private final String token;
	

	/**
	 * Package-private, so only code in app.core can create an instance. Each field is taken
	 * through ConfigBuilder's static accessor for it.
	 */
	ResolvedConfig(ConfigBuilder builder, BuilderMarker marker)
	{
		this.clientId = ConfigBuilder.clientId(builder);
		this.clientSecret = ConfigBuilder.clientSecret(builder);
		this.endpoint = ConfigBuilder.endpoint(builder);
		this.region = ConfigBuilder.region(builder);
		
		// The fields are final, so reassigning a setting on the builder after construction does
		// not change this object.
		this.retryPolicy = ConfigBuilder.retryPolicy(builder);
		this.enabled = ConfigBuilder.enabled(builder);
		this.verbose = ConfigBuilder.verbose(builder);
		this.secure = ConfigBuilder.secure(builder);
		this.maxRetries = ConfigBuilder.maxRetries(builder);
		this.timeoutSeconds = ConfigBuilder.timeoutSeconds(builder);
		
		this.token = ConfigBuilder.token(builder);
	}
    
	public final String getClientId() {
		return this.clientId;
	}
	
	public final String getClientSecret() {
		return this.clientSecret;
	}
    
	public final String getEndpoint() {
		return this.endpoint;
	}
	
	public final Boolean getEnabled() {
		return this.enabled;
	}
	
	public final Integer getMaxRetries() {
		return this.maxRetries;
	}
    
    public final RetryPolicy getRetryPolicy() {
    	return this.retryPolicy;
    }
    
	public final Boolean getSecure() {
		return this.secure;
	}
	
	public final String getRegion() {
		return region;
	}
	
    public final Integer getTimeoutSeconds() {
    	return this.timeoutSeconds;
    }
  
	public final String getToken() {
		return this.token;
	}
	
	public final Boolean getVerbose() {
		return this.verbose;
	}
	
	
}
