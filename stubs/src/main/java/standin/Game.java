// Stand-in of the single-player game: a server level and a client level in one process, a server
// player and a client player, and the player's input as the host turns it into calls. Each action
// runs on the client side first, then on the server, then the client is brought in step.
package standin;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.SmeltingRecipe;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public final class Game {
    private static Game current;

    public final RecipeManager recipes = new RecipeManager();
    public final ServerLevel server = new ServerLevel(recipes);
    public final ClientLevel client = new ClientLevel(recipes);
    public final ServerPlayer serverPlayer;
    public final LocalPlayer clientPlayer;
    public final Minecraft minecraft = Minecraft.m_91087_();
    private final Map<Object, BlockEntityRenderer<BlockEntity>> renderers = new HashMap<>();

    private Game() {
        current = this;
        recipes.add(new SmeltingRecipe(new ResourceLocation("cooked_beef"), item("beef"), new ItemStack(item("cooked_beef")), 200));
        recipes.add(new SmeltingRecipe(new ResourceLocation("baked_potato"), item("potato"), new ItemStack(item("baked_potato")), 200));
        serverPlayer = new ServerPlayer(server);
        clientPlayer = new LocalPlayer(client);
        server.addPlayer(serverPlayer);
        client.addPlayer(clientPlayer);
        minecraft.m_91152_(null);
        minecraft.f_91073_ = client;
        minecraft.f_91074_ = clientPlayer;
        minecraft.f_91061_.particles.clear();
        minecraft.m_91106_().played.clear();
        moveTo(0.5D, 1.0D, 0.5D, 0F);
    }

    /** A new world, with the mods that are loaded: the game the player enters. */
    public static Game start() { return new Game(); }

    public static Game current() { return current; }

    /** A vanilla or mod item by its registry name. */
    public static Item item(String name) { return ForgeRegistries.ITEMS.getValue(new ResourceLocation(name)); }

    public void moveTo(double x, double y, double z, float yaw) {
        for (Player p : new Player[] { serverPlayer, clientPlayer }) {
            p.m_6034_(x, y, z);
            p.m_146922_(yaw);
        }
    }

    /** Puts the stack into the player's selected hotbar slot. */
    public void hold(ItemStack stack) {
        serverPlayer.m_21008_(InteractionHand.MAIN_HAND, stack);
        sync();
    }

    /** Uses the held item on a block face: the item's own use, else the block's. */
    public InteractionResult useOn(BlockPos pos, Direction face) {
        useOn(clientPlayer, client, pos, face);
        InteractionResult result = useOn(serverPlayer, server, pos, face);
        sync();
        return result;
    }

    private static InteractionResult useOn(Player player, Level level, BlockPos pos, Direction face) {
        BlockHitResult hit = new BlockHitResult(new Vec3(pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D), face, pos, false);
        ItemStack stack = player.m_21120_(InteractionHand.MAIN_HAND);
        if (!stack.m_41619_()) {
            InteractionResult r = stack.m_41720_().m_6225_(new UseOnContext(player, InteractionHand.MAIN_HAND, hit));
            if (r.m_19077_()) return r;
        }
        BlockState state = level.m_8055_(pos);
        return state.m_60734_().m_6227_(state, level, pos, player, InteractionHand.MAIN_HAND, hit);
    }

    /** Uses the held item in the air. */
    public void use() {
        clientPlayer.m_21120_(InteractionHand.MAIN_HAND).m_41720_().m_7203_(client, clientPlayer, InteractionHand.MAIN_HAND);
        serverPlayer.m_21120_(InteractionHand.MAIN_HAND).m_41720_().m_7203_(server, serverPlayer, InteractionHand.MAIN_HAND);
        sync();
    }

    /**
     * Breaks a block: Forge's onDestroyedByPlayer, then the plain removal when it returns true. Returns
     * the server's answer, on which the host goes on to harvest the block.
     */
    public boolean breakBlock(BlockPos pos) {
        boolean removed = false;
        for (Player player : new Player[] { clientPlayer, serverPlayer }) {
            Level level = player.f_19853_;
            BlockState state = level.m_8055_(pos);
            removed = !state.m_60795_() && state.m_60734_().onDestroyedByPlayer(state, level, pos, player, true, FluidState.EMPTY);
            if (removed) {
                level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
            }
        }
        sync();
        return removed;
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            server.tick();
            client.tick();
            minecraft.f_91061_.m_107388_();
            sync();
        }
    }

    /** Presses a button of the open screen. */
    public void press(int button) {
        Button b = minecraft.f_91080_.m_6702_().get(button);
        minecraft.f_91080_.m_6375_(b.f_93620_ + 1, b.f_93621_ + 1, 0);
        sync();
    }

    /** Shift-clicks a slot of the open menu, as the server gets it from the client. */
    public void shiftClick(int slot) {
        serverPlayer.f_36096_.m_150399_(slot, 0, ClickType.QUICK_MOVE, serverPlayer);
        sync();
    }

    public void closeScreen() {
        minecraft.f_91080_.m_7379_();
        sync();
    }

    /** Draws the open screen and the client's block entities, and gives what was drawn. */
    @SuppressWarnings("unchecked")
    public List<String> render() {
        minecraft.drawn.clear();
        PoseStack pose = new PoseStack();
        Screen screen = minecraft.f_91080_;
        if (screen != null) screen.m_6305_(pose, 0, 0, 0F);
        for (BlockEntity be : client.blockEntities()) {
            BlockEntityRendererProvider<BlockEntity> provider = (BlockEntityRendererProvider<BlockEntity>) BlockEntityRenderers.PROVIDERS.get(be.m_58903_());
            if (provider != null) {
                renderers.computeIfAbsent(be.m_58903_(), t -> provider.m_173570_(new BlockEntityRendererProvider.Context()))
                        .m_6922_(be, 0F, pose, new MultiBufferSource() {}, 15728880, 0);
            }
        }
        if (pose.depth() != 0) throw new IllegalStateException("Rendering left the pose stack at depth " + pose.depth());
        return List.copyOf(minecraft.drawn);
    }

    /** The server opened a menu: the client makes its own from the menu type and opens the paired screen. */
    public void openClientMenu(AbstractContainerMenu serverMenu, Component title) {
        Inventory inventory = clientPlayer.m_150109_();
        AbstractContainerMenu clientMenu = serverMenu.m_6772_().m_39985_(serverMenu.f_38840_, inventory);
        clientPlayer.f_36096_ = clientMenu;
        minecraft.m_91152_(MenuScreens.create(clientMenu, inventory, title));
        sync();
    }

    /** What the game sends the client each tick: the player's inventory, and the open menu's slots and data. */
    public void sync() {
        Inventory from = serverPlayer.m_150109_(), to = clientPlayer.m_150109_();
        for (int i = 0; i < from.m_6643_(); i++) to.m_6836_(i, from.m_8020_(i).m_41777_());
        to.f_35977_ = from.f_35977_;
        AbstractContainerMenu server = serverPlayer.f_36096_, client = clientPlayer.f_36096_;
        if (server != null && !server.m_6875_(serverPlayer)) {
            clientPlayer.m_6915_();
            minecraft.m_91152_(null);
            return;
        }
        if (server == null || client == null || server.f_38840_ != client.f_38840_) return;
        for (int i = 0; i < server.f_38839_.size(); i++) client.m_38853_(i).m_5852_(server.m_38853_(i).m_7993_().m_41777_());
        for (int d = 0; d < server.dataSlots().size(); d++) {
            for (int j = 0; j < server.dataSlots().get(d).m_6499_(); j++) client.dataSlots().get(d).m_8050_(j, server.dataSlots().get(d).m_6413_(j));
        }
    }
}
