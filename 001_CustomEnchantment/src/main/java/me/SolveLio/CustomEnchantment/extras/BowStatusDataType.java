package me.SolveLio.CustomEnchantment.extras;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

import org.apache.commons.lang.SerializationUtils;
import org.bukkit.persistence.PersistentDataAdapterContext;
import org.bukkit.persistence.PersistentDataType;

/**
 * Converts BowStatus to and from byte arrays for Bukkit persistent data containers. toPrimitive
 * serializes with SerializationUtils, and fromPrimitive deserializes with a stream that accepts
 * only the BowStatus class.
 */
public class BowStatusDataType implements PersistentDataType<byte[], BowStatus>{

	@Override
	public BowStatus fromPrimitive(byte[] bytes, PersistentDataAdapterContext arg1) {
		try {
			InputStream is = new ByteArrayInputStream(bytes);
			ObjectInputStream o = new ObjectInputStream(is) {
				@Override
				protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
					// Any class name other than BowStatus throws InvalidClassException here, so
					// reading halts before another class can be loaded from the bytes.
					if(!BowStatus.class.getName().equals(desc.getName()))
						throw new InvalidClassException(desc.getName(), "Unexpected class");
					return super.resolveClass(desc);
				}
			};
			return (BowStatus) o.readObject();
		}catch(IOException | ClassNotFoundException e) {
			// On a read error or rejected class the stack trace is printed, and execution reaches
			// the null return below, so callers must handle null.
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public Class<BowStatus> getComplexType() {
		return BowStatus.class;
	}

	@Override
	public Class<byte[]> getPrimitiveType() {
		return byte[].class;
	}

	@Override
	public byte[] toPrimitive(BowStatus status, PersistentDataAdapterContext arg1) {
		return SerializationUtils.serialize(status);
	}

}
