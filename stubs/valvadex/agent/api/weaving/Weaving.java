// Stand-in for the valvadex agent's Weaving: marks a class to weave into the class of that name.
package valvadex.agent.api.weaving;

public @interface Weaving {
}
