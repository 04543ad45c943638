package net.mimefen.starter.config;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;

import net.mimefen.starter.config.schema.users.UserListType;
import net.mimefen.starter.config.schema.users.UserType;
import net.mimefen.starter.password.PasswordEncryptionService;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Users settings (conf/users.xml). The passwords are plain in memory and encrypted in the file
 * by the {@link PasswordEncryptionService}, whose key file must be loaded first; plain passwords
 * written into the file by hand are read as they are and encrypted on the next save.
 */
public class UserConfig extends BaseConfig<UserListType> {

    UserConfig(@NotNull File file, @Nullable File defaultFile, boolean writeDefaults) throws IOException {
        super(file, defaultFile, UserListType.class, writeDefaults);
    }

    @NotNull
    @Override
    protected UserListType createDefault() {
        return new UserListType();
    }

    @NotNull
    @Override
    protected UserListType afterRead(@NotNull UserListType readData) throws IOException {
        // The passwords are decrypted in place on the data just read. When any password fails, the
        // whole read fails with an IOException.
        try {
            for (UserType user : readData.getUser()) {
                user.setPassword(PasswordEncryptionService.getInstance().decrypt(user.getPassword()));
            }
        } catch (GeneralSecurityException ex) {
            throw new IOException("Unable to decrypt the user passwords", ex);
        }
        return readData;
    }

    @NotNull
    @Override
    protected UserListType beforeWrite(@NotNull UserListType dataCopy) throws IOException {
        try {
            for (UserType user : dataCopy.getUser()) {
                user.setPassword(PasswordEncryptionService.getInstance().encrypt(user.getPassword()));
            }
        } catch (GeneralSecurityException ex) {
            throw new IOException("Unable to encrypt the user passwords", ex);
        }
        return dataCopy;
    }

    /**
     * @return a deep copy of the user list, free to change
     */
    @NotNull
    public UserListType getCopyOfUserList() {
        UserListType userList = new UserListType();
        for (UserType user : getData().getUser()) {
            UserType userCopy = new UserType();
            userCopy.setName(user.getName());
            userCopy.setPassword(user.getPassword());
            // The roles go into a new list, so changing the copy's roles leaves the original
            // untouched.
            userCopy.getRole().addAll(user.getRole());
            userList.getUser().add(userCopy);
        }
        return userList;
    }
}
