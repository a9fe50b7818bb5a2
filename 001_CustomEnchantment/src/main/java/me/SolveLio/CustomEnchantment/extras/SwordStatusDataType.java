/*
 * Lets Bukkit persistent data containers store SwordStatus objects as byte arrays. toPrimitive
 * writes them with commons-lang Java serialization, and fromPrimitive reads them back with a
 * restricted ObjectInputStream.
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

public class SwordStatusDataType implements PersistentDataType<byte[], SwordStatus> {

    /**
     * Rebuilds a SwordStatus from stored bytes, returning null when reading fails.
     */
    @Override
    public SwordStatus fromPrimitive(byte[] primitive, PersistentDataAdapterContext context) {
    	try {
    		InputStream is = new ByteArrayInputStream(primitive);
        	ObjectInputStream o = new ObjectInputStream(is) {
        		@Override
        		protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
        			// Rejects any class descriptor whose name is not SwordStatus, so other
        			// serialized types fail with InvalidClassException.
        			if (!SwordStatus.class.getName().equals(desc.getName())) {
        				throw new InvalidClassException("Unexpected serialized class", desc.getName());
        			}
        			return super.resolveClass(desc);
        		}
        	};
	        return (SwordStatus) o.readObject();
		} catch (IOException | ClassNotFoundException e) {
			// Failures print a stack trace and return null instead of throwing, so callers must
			// handle null.
			e.printStackTrace();
			return null;
		}
    }

    @Override
    public Class<SwordStatus> getComplexType() {
        return SwordStatus.class;
    }

    @Override
    public Class<byte[]> getPrimitiveType() {
        return byte[].class;
    }

    @Override
    public byte[] toPrimitive(SwordStatus complex, PersistentDataAdapterContext context) {
        return SerializationUtils.serialize(complex);
    }

}
