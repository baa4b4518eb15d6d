package cn.uc.paysdk.face.commons;

/** Stand-in for the UC pay SDK's answer: its type, data and the message set back on it. */
public class Response {
	public static final int TYPE_INIT = 100;
	public static final int TYPE_PAY = 101;
	private final int type;
	private final String data;
	private String message;

	public Response(int type, String data) {
		this.type = type;
		this.data = data;
	}

	public int getType() {
		return type;
	}

	public String getData() {
		return data;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
