// Stand-in for Forge 1.12.2's Event: a posted event that may be canceled when its class (or a
// superclass) is marked @Cancelable.
package net.minecraftforge.fml.common.eventhandler;

public class Event {
	private boolean canceled;

	public boolean isCancelable() {
		for (Class<?> c = getClass(); c != null; c = c.getSuperclass()) {
			if (c.isAnnotationPresent(Cancelable.class)) {
				return true;
			}
		}
		return false;
	}

	public boolean isCanceled() {
		return canceled;
	}

	public void setCanceled(boolean cancel) {
		if (!isCancelable()) {
			throw new UnsupportedOperationException("Attempted to cancel an uncancelable event " + getClass().getName());
		}
		this.canceled = cancel;
	}
}
