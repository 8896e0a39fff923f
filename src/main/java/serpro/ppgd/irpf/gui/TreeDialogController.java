/*
 * Opens a dialog that shows the occupation codes of a CampoOcupacaoPrincipal as a tree. The dialog
 * and tree are built only on the first action and reused on later ones. They are stored in the
 * panel's dialogo and arvore fields, which the key, mouse and focus handlers registered here share
 * to read the chosen node and close the dialog.
 */
package serpro.ppgd.irpf.gui;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeSelectionModel;

import classes.IconLoader;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.ElementoTabela;

/**
 * Controlador do diálogo que exibe o código da ocupação em uma estrutura de
 * ávore.
 */
final class TreeDialogController implements ActionListener {
	
	/**
	 * Painel com o qual este controlador está associado.
	 */
	CampoOcupacaoPrincipal painel;
	
	/**
	 * Construtor default, atualiza se o referência do painel relacionado.
	 * 
	 * @param painel
	 *        Painel a ser associado ao controlador.
	 */
	private TreeDialogController(CampoOcupacaoPrincipal painel) {
		this.painel = painel;
	}

	/**
	 * Construtor acessível às demais classes do pacote.
	 */
	TreeDialogController(CampoOcupacaoPrincipal painel, byte b) {
		// The byte argument is ignored; this constructor only delegates to the private one.
		this(painel);
	}

	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public final void actionPerformed(ActionEvent e) {
		// Construction happens only while dialogo is null, so later actions reuse the dialog and
		// tree already built.
		if (painel.dialogo == null) {
			painel.dialogo = new JDialog();
			painel.dialogo.setIconImage(IconLoader.carregarIcone(
					"/icones/png16px/Icon_barraTitulo_16px.png").getImage());
			painel.dialogo.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			ElementoTabela grupo;
			DefaultMutableTreeNode root = new DefaultMutableTreeNode(CampoOcupacaoPrincipal.raiz);
			// Copied into a Vector for indexed access. firstElement throws if the collection is
			// empty, so at least one element is required.
			Vector folhas = new Vector(((Codigo) painel.getInformacao())
					.getColecaoElementoTabela());
			grupo = (ElementoTabela) folhas.firstElement();
			// As the variable names show, column 1 holds the group code, 0 its description, 2 the
			// subgroup code and 3 the subgroup description.
			String codGro = grupo.getConteudo(1);
			String descGro = grupo.getConteudo(0);
			String codSubGro = grupo.getConteudo(2);
			String descSubGro = grupo.getConteudo(3);
			int i;
			// Each outer pass opens a node labelled by the current element's codes, and the inner
			// loop adds one child per consecutive element with the same column-1 code. For codes
			// A,A,B: the first pass adds elements 0 and 1 and stops with i=2. i-- then cancels the
			// loop's i++, so element 2 starts the B node.
			for (i = 0; i < folhas.size(); i++) {
				String codGrupoAtual = codGro;
				DefaultMutableTreeNode subGrupo = new DefaultMutableTreeNode(
						codGro + "-" + codSubGro);
				root.add(subGrupo);
				// agrupa os elementos consecutivos que pertencem ao mesmo grupo
				while (codGrupoAtual.equals(grupo.getConteudo(1))) {
					subGrupo.add(new DefaultMutableTreeNode(descGro + "-"
							+ descSubGro));
					i++;
					if (i >= folhas.size()) {
						break;
					}
					grupo = (ElementoTabela) folhas.get(i);
					codGro = grupo.getConteudo(1);
					descGro = grupo.getConteudo(0);
					codSubGro = grupo.getConteudo(2);
					descSubGro = grupo.getConteudo(3);
				}
				i--;
			}
			painel.arvore = new JTree(root);
			// Single selection makes getLastSelectedPathComponent in the handlers refer to exactly
			// one node.
			painel.arvore.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
			painel.arvore.addKeyListener(new TreeKeyHandler(this));
			painel.arvore.addMouseListener(new TreeMouseHandler(this));
			JScrollPane scrollPane = new JScrollPane(painel.arvore);
			painel.dialogo.getContentPane().add(scrollPane);
			// This handler disposes the dialog as soon as it loses focus.
			painel.dialogo.addWindowFocusListener(new TreeFocusHandler(this));
		}
		// Size and screen centering are applied on every call, including reuse.
		painel.dialogo.setSize(new Dimension(700, 400));
		painel.dialogo.setLocationRelativeTo(null);
		painel.dialogo.setVisible(true);
	}
}
