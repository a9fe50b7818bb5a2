/*
 * Converts ArmorStatus to and from byte arrays so Bukkit persistent data containers can hold it.
 * toPrimitive writes standard Java serialization through SerializationUtils, and fromPrimitive
 * reads it back with a stream limited to the ArmorStatus class.
 */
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

public class ArmorStatusDataType implements PersistentDataType<byte[], ArmorStatus> {

	@Override
	public ArmorStatus fromPrimitive(byte[] bytes, PersistentDataAdapterContext arg1) {
		try {
			InputStream is = new ByteArrayInputStream(bytes);
			ObjectInputStream o = new ObjectInputStream(is) {
				@Override
				protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
					// Resolves only the ArmorStatus class name; a stream that names any other
					// class stops with InvalidClassException before that class is loaded.
					if(!ArmorStatus.class.getName().equals(desc.getName()))
						throw new InvalidClassException(desc.getName(), "Unexpected class");
					return super.resolveClass(desc);
				}
			};
			return (ArmorStatus) o.readObject();
		}catch(IOException | ClassNotFoundException e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public Class<ArmorStatus> getComplexType() {
		return ArmorStatus.class;
	}

	@Override
	public Class<byte[]> getPrimitiveType() {
		return byte[].class;
	}

	@Override
	public byte[] toPrimitive(ArmorStatus status, PersistentDataAdapterContext arg1) {
		return SerializationUtils.serialize(status);
	}

}
