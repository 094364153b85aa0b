// Stand-in for the valvadex agent's OriginMethod: the agent puts the original method's body in place of call(); here there is none.
package valvadex.agent.api.weaving;

public class OriginMethod {
	public static void call() {
	}
}
