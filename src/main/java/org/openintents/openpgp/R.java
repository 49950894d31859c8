package org.openintents.openpgp;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public final class R {
	public static final long serialVersionUID = 0L;
	public static transient volatile IncrementalChange $change;

	private void initInstant() {
		IncrementalChange incrementalChange = $change;
		if (incrementalChange == null) return;
		Object[] args = (Object[]) incrementalChange._access$dispatch("init$args.([Lorg/openintents/openpgp/R;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, new Object[0]});
		Object[] bodyArgs = (Object[]) args[0];
		this.initInstantArgs(args, null);
		bodyArgs[0] = this;
		incrementalChange._access$dispatch("init$body.(Lorg/openintents/openpgp/R;[Ljava/lang/Object;)V", bodyArgs);
	}

	private void initInstantArgs(Object[] args, InstantReloadException instantReloadException) {
		String constructor = (String) args[1];
		switch (constructor.hashCode()) {
			default: {
				throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", constructor, constructor.hashCode(), "org/openintents/openpgp/R"));
			}
			case -122778004: {
				this.initInstant();
				return;
			}
			case -1968665286: 
		}
	}

	public R() {
		this.initInstant();
	}

	R(Object[] args, InstantReloadException instantReloadException) {
		this.initInstantArgs(args, instantReloadException);
	}

	// Dispatches superclass calls by signature hash for Instant Run
	public static Object access$super(R instance, String methodSignature, Object... args) {
		try {
			Object result;
			switch (methodSignature.hashCode()) {
				case -2128160755:
					result = instance.super$toString();
					break;
				case -1554832987:
					instance.super$finalize();
					result = null;
					break;
				case -1021472056:
					instance.super$wait(((Number) args[0]).longValue());
					result = null;
					break;
				case 201261558:
					result = instance.super$getClass();
					break;
				case 1403628309: {
					int hashCode = instance.super$hashCode();
					result = new Integer(hashCode);
					break;
				}
				case 1814730534: {
					boolean equals = instance.super$equals(args[0]);
					result = new Boolean(equals);
					break;
				}
				case 2025021518:
					result = instance.super$clone();
					break;
				default:
					throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", methodSignature, methodSignature.hashCode(), "org/openintents/openpgp/R"));
			}
			return result;
		} catch (Throwable undeclared) {
			throw rethrow$(undeclared);
		}
	}

	// Rethrows a checked throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}

	public static final class string {
		public static final long serialVersionUID = 0L;
		public static transient volatile IncrementalChange $change;
		public static final int openpgp_no_key_selected = 2131231727;
		public static final int openpgp_list_preference_none = 2131231575;
		public static final int openpgp_key_selected = 2131231726;
		public static final int openpgp_install_openkeychain_via = 2131231574;

		private void initInstant() {
			IncrementalChange incrementalChange = $change;
			if (incrementalChange == null) return;
			Object[] args = (Object[]) incrementalChange._access$dispatch("init$args.([Lorg/openintents/openpgp/R$string;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, new Object[0]});
			Object[] bodyArgs = (Object[]) args[0];
			this.initInstantArgs(args, null);
			bodyArgs[0] = this;
			incrementalChange._access$dispatch("init$body.(Lorg/openintents/openpgp/R$string;[Ljava/lang/Object;)V", bodyArgs);
		}

		private void initInstantArgs(Object[] args, InstantReloadException instantReloadException) {
			String constructor = (String) args[1];
			switch (constructor.hashCode()) {
				default: {
					throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", constructor, constructor.hashCode(), "org/openintents/openpgp/R$string"));
				}
				case 1117491639: {
					this.initInstant();
					return;
				}
				case -1968665286: 
			}
		}

		public string() {
			this.initInstant();
		}

		string(Object[] args, InstantReloadException instantReloadException) {
			this.initInstantArgs(args, instantReloadException);
		}

		public static Object access$super(string instance, String methodSignature, Object... args) {
			try {
				Object result;
				switch (methodSignature.hashCode()) {
					case -2128160755:
						result = instance.super$toString();
						break;
					case -1554832987:
						instance.super$finalize();
						result = null;
						break;
					case -1021472056:
						instance.super$wait(((Number) args[0]).longValue());
						result = null;
						break;
					case 201261558:
						result = instance.super$getClass();
						break;
					case 1403628309: {
						int hashCode = instance.super$hashCode();
						result = new Integer(hashCode);
						break;
					}
					case 1814730534: {
						boolean equals = instance.super$equals(args[0]);
						result = new Boolean(equals);
						break;
					}
					case 2025021518:
						result = instance.super$clone();
						break;
					default:
						throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", methodSignature, methodSignature.hashCode(), "org/openintents/openpgp/R$string"));
				}
				return result;
			} catch (Throwable undeclared) {
				throw rethrow$(undeclared);
			}
		}

		private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
			throw (T) thrown;
		}

		private String super$toString() {
			return super.toString();
		}

		private void super$finalize() throws Throwable {
			super.finalize();
		}

		private void super$wait(long timeout) throws InterruptedException {
			super.wait(timeout);
		}

		private Class super$getClass() {
			return super.getClass();
		}

		private int super$hashCode() {
			return super.hashCode();
		}

		private boolean super$equals(Object other) {
			return super.equals(other);
		}

		private Object super$clone() throws CloneNotSupportedException {
			return super.clone();
		}
	}

	public static final class drawable {
		public static final long serialVersionUID = 0L;
		public static transient volatile IncrementalChange $change;
		public static final int ic_action_cancel_launchersize = 2130837570;
		public static final int ic_action_cancel_launchersize_light = 2130837571;

		private void initInstant() {
			IncrementalChange incrementalChange = $change;
			if (incrementalChange == null) return;
			Object[] args = (Object[]) incrementalChange._access$dispatch("init$args.([Lorg/openintents/openpgp/R$drawable;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, new Object[0]});
			Object[] bodyArgs = (Object[]) args[0];
			this.initInstantArgs(args, null);
			bodyArgs[0] = this;
			incrementalChange._access$dispatch("init$body.(Lorg/openintents/openpgp/R$drawable;[Ljava/lang/Object;)V", bodyArgs);
		}

		private void initInstantArgs(Object[] args, InstantReloadException instantReloadException) {
			String constructor = (String) args[1];
			switch (constructor.hashCode()) {
				default: {
					throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", constructor, constructor.hashCode(), "org/openintents/openpgp/R$drawable"));
				}
				case 1843705860: {
					this.initInstant();
					return;
				}
				case -1968665286: 
			}
		}

		public drawable() {
			this.initInstant();
		}

		drawable(Object[] args, InstantReloadException instantReloadException) {
			this.initInstantArgs(args, instantReloadException);
		}

		public static Object access$super(drawable instance, String methodSignature, Object... args) {
			try {
				Object result;
				switch (methodSignature.hashCode()) {
					case -2128160755:
						result = instance.super$toString();
						break;
					case -1554832987:
						instance.super$finalize();
						result = null;
						break;
					case -1021472056:
						instance.super$wait(((Number) args[0]).longValue());
						result = null;
						break;
					case 201261558:
						result = instance.super$getClass();
						break;
					case 1403628309: {
						int hashCode = instance.super$hashCode();
						result = new Integer(hashCode);
						break;
					}
					case 1814730534: {
						boolean equals = instance.super$equals(args[0]);
						result = new Boolean(equals);
						break;
					}
					case 2025021518:
						result = instance.super$clone();
						break;
					default:
						throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", methodSignature, methodSignature.hashCode(), "org/openintents/openpgp/R$drawable"));
				}
				return result;
			} catch (Throwable undeclared) {
				throw rethrow$(undeclared);
			}
		}

		private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
			throw (T) thrown;
		}

		private String super$toString() {
			return super.toString();
		}

		private void super$finalize() throws Throwable {
			super.finalize();
		}

		private void super$wait(long timeout) throws InterruptedException {
			super.wait(timeout);
		}

		private Class super$getClass() {
			return super.getClass();
		}

		private int super$hashCode() {
			return super.hashCode();
		}

		private boolean super$equals(Object other) {
			return super.equals(other);
		}

		private Object super$clone() throws CloneNotSupportedException {
			return super.clone();
		}
	}

	private String super$toString() {
		return super.toString();
	}

	private void super$finalize() throws Throwable {
		super.finalize();
	}

	private void super$wait(long timeout) throws InterruptedException {
		super.wait(timeout);
	}

	private Class super$getClass() {
		return super.getClass();
	}

	private int super$hashCode() {
		return super.hashCode();
	}

	private boolean super$equals(Object other) {
		return super.equals(other);
	}

	private Object super$clone() throws CloneNotSupportedException {
		return super.clone();
	}

}
