package serpro.ppgd.irpf.gui.dialogs;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

import classes.DeclaracaoManager;
import classes.IconLoader;
import classes.Mensagens;
import classes.RegistroArquivo;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.gui.DeclarationListPanel;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.negocio.Pendencia;
import serpro.ppgd.negocio.util.FabricaUtilitarios;
import serpro.ppgd.negocio.util.UtilitariosArquivo;

/**
 * Save for delivery (GravarEntregaAction): the user picks declarations; each one is refused while
 * it has errors (impeditive pendencies), otherwise the quotas of the tax to pay are confirmed
 * (PainelImpostoPagar), the high values are confirmed (the window's warning), and its delivery
 * file (.DEC, with the receipt's records) is written in the program's folder of saved
 * declarations.
 */
public class PainelGravarEntrega extends JPanel {

	private static final long serialVersionUID = 1L;

	/** Answers of gravarParaEntrega. */
	static final int GRAVADA = 0;

	static final int COM_PENDENCIAS = 1;

	static final int CANCELADA = 2;

	static final int ILEGIVEL = 3;

	private final DeclarationListPanel tabela = new DeclarationListPanel();

	private final JButton botaoGravar = new JButton("Gravar");

	public PainelGravarEntrega() {
		setLayout(new BorderLayout(0, 8));
		setBackground(new Color(241, 245, 249));
		setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
		JLabel instrucao = new JLabel("<html>Selecione as declara\u00e7\u00f5es que deseja gravar para entrega.<br>Elas ser\u00e3o gravadas na pasta "
				+ UtilitariosArquivo.getPathGravadas() + "</html>");
		instrucao.setFont(new Font("Arial", Font.PLAIN, 11));
		instrucao.setForeground(new Color(0, 74, 106));
		add(instrucao, BorderLayout.NORTH);

		tabela.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		tabela.addSelectionListener(e -> botaoGravar.setEnabled(tabela.getSelectedRowCount() > 0));
		tabela.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent evento) {
				if (evento.getClickCount() == 2 && tabela.getSelectedRowCount() > 0) {
					gravarSelecionadas();
				}
			}
		});
		JScrollPane rolagem = new JScrollPane(tabela);
		rolagem.setPreferredSize(new Dimension(700, 240));
		add(rolagem, BorderLayout.CENTER);

		botaoGravar.setMnemonic('G');
		botaoGravar.setEnabled(false);
		botaoGravar.addActionListener(e -> gravarSelecionadas());
		JButton cancelar = new JButton("Cancelar");
		cancelar.setMnemonic('C');
		cancelar.addActionListener(e -> IconLoader.fecharPainel(this));
		JPanel botoes = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		botoes.setOpaque(false);
		botoes.add(botaoGravar);
		botoes.add(cancelar);
		add(botoes, BorderLayout.SOUTH);

		PlataformaPPGD.getPlataforma().setHelpID(this, "conteudo");
		if (tabela.getRowCount() > 0) {
			tabela.setRowSelectionInterval(0, 0);
		}
	}

	/** Closes the dialog and saves the declarations selected, telling the user each result. */
	private void gravarSelecionadas() {
		int[] linhas = tabela.getSelectedRows();
		IdentificadorDeclaracao[] ids = new IdentificadorDeclaracao[linhas.length];
		for (int i = 0; i < linhas.length; i++) {
			ids[i] = tabela.getDeclaracao(tabela.convertRowIndexToModel(linhas[i]));
		}
		IconLoader.fecharPainel(this);
		for (int i = 0; i < ids.length; i++) {
			String[] parametros = { ids[i].getCpf().getConteudoFormatado(), UtilitariosArquivo.getPathGravadas() };
			int resultado = gravarParaEntrega(ids[i]);
			if (resultado == GRAVADA) {
				IconLoader.exibirMensagem("gravar_entrega_sucesso", parametros);
			} else if (resultado == COM_PENDENCIAS) {
				int resposta = IconLoader.perguntarProgresso(Mensagens.getMensagem("gravar_entrega_pendencias", parametros),
						"Gravar para Entrega", i + 1, ids.length, 2, i + 1 < ids.length ? 1 : 0);
				if (resposta != 0) {
					break;
				}
			}
		}
	}

	/**
	 * Saves the declaration of the identifier for delivery. It is opened in the facade and checked:
	 * with errors (severity 3 or 5) it is refused (COM_PENDENCIAS); with tax to pay the user
	 * confirms the number of quotas; the high values are confirmed (CANCELADA when the user does
	 * not go on). Its delivery file is then written and the declaration saved (GRAVADA). The
	 * declaration is closed in the facade afterwards.
	 */
	static int gravarParaEntrega(IdentificadorDeclaracao identificador) {
		IRPFFacade.abreDeclaracao(identificador);
		DeclaracaoIRPF declaracao = IRPFFacade.getInstancia().getDeclaracao();
		if (declaracao == null) {
			return ILEGIVEL;
		}
		try {
			if (temPendenciasImpeditivas(declaracao)) {
				return COM_PENDENCIAS;
			}
			if (declaracao.getResumo().getCalculoImposto().getSaldoImpostoPagar().comparacao(">", "0,00")) {
				IconLoader.exibirDialogo(new PainelImpostoPagar(declaracao), true, "Imposto a Pagar", false);
			}
			if (!DeclarationSaver.verificarValoresAltos()) {
				return CANCELADA;
			}
			IdentificadorDeclaracao id = declaracao.getIdentificadorDeclaracao();
			File arquivo = RegistroArquivo.getArquivoDeclaracao(UtilitariosArquivo.getPathGravadas(), id);
			new DeclaracaoManager(RegistroArquivo.ARQ_IRPF, arquivo).gravarComRecibo(id);
			return GRAVADA;
		} finally {
			IRPFFacade.fecharDeclaracao();
		}
	}

	/** True when the declaration has an error (severity 3 or 5) among its pendencies. */
	static boolean temPendenciasImpeditivas(DeclaracaoIRPF declaracao) {
		for (Object objeto : (List) FabricaUtilitarios.verificarPendencias(declaracao)) {
			byte severidade = ((Pendencia) objeto).getSeveridade();
			if (severidade == 3 || severidade == 5) {
				return true;
			}
		}
		return false;
	}
}
