/*
 * Holds the jboss-logging plugin's settings as static fields that Logger reads directly. It loads
 * them from Configure when the class initializes, and reloads them whenever ConfObserver runs the
 * callback registered under the plugin title.
 */
package valvadex.jboss.logging3_3;

import valvadex.agent.Configure;
import valvadex.lang.conf.ConfObserver;
import valvadex.util.HashUtil;
import valvadex.util.IntSet;
import valvadex.util.StringUtil;

public class WeaveConf {

	public static String weaving_plugin_title = "weaving@jboss-logging-3.3";
	public static int trace_jboss_logging_stack_depth = 50;
	public static boolean trace_jboss_logging_enabled=true;
	
	
	
	
	
	
	static {
		// Loads once before registering, so the fields reflect the configuration on first use and
		// not just the defaults.
		config();
		ConfObserver.add(weaving_plugin_title, new Runnable() {
			public void run() {
				config();
			}
		});
	}
	
	protected static void config() {
		Configure conf = Configure.getInstance();

		trace_jboss_logging_enabled =  conf.getBoolean("trace_jboss_logging_enabled", true);
		trace_jboss_logging_stack_depth =  conf.getInt("trace_jboss_logging_stack_depth", 50);
		// Negative depths become 0, which Logger treats as "no stack frames".
		if(trace_jboss_logging_stack_depth<= 0 ){
		        trace_jboss_logging_stack_depth = 0;
		}
	
	
	}
	
	/**
	 * Splits the key's value on delim, trims each token and stores the hash of each non-empty one;
	 * a null token array gives an empty set, and tokens that throw are skipped.
	 */
	private static IntSet toHashSet(String key, Configure conf,  String delim) {
		IntSet set = new IntSet();
		String value = conf.getValue(key);		 
		String[] values = StringUtil.tokenizer(value, delim);
		if (values == null)
			return set;

		for (String x : values) {
			try {
				x=StringUtil.trimToEmpty(x);
				if(x.length()>0){
					set.put(HashUtil.hash(x));
				}												
			} catch (Exception e) {
			}
		}
		return set;
	}
}
