package serpro.ppgd.irpf.gui.dialogs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.List;

import org.junit.jupiter.api.Test;

import classes.BaseTableModel;
import classes.QuickPrintChecker;
import classes.TipoDeclaracao;
import serpro.ppgd.gui.pendencia.LinhaPendencia;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.bens.Bem;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Pendencia;
import serpro.ppgd.negocio.util.FabricaUtilitarios;

/** The pendency list (005's pendency table): grouped under the fichas; a pendency opens its ficha. */
class PainelVerificarPendenciasTest {

	@Test
	void pendenciasAgrupadasPorFichaEAbremAFicha() {
		System.setProperty("ppgd.dados", System.getProperty("java.io.tmpdir") + "/irpf-pendencias-tela-test");
		IdentificadorDeclaracao id = new IdentificadorDeclaracao();
		id.getCpf().setConteudo("11144477735");
		id.getNome().setConteudo("FULANO DE TAL");
		id.getTipoDeclaracaoAES().setConteudo(TipoDeclaracao.AJUSTE.getCodigo());
		IRPFFacade.criarDeclaracao(id);
		IRPFFacade.abreDeclaracao(id);
		Colecao bens = IRPFFacade.getInstancia().getDeclaracao().getBens();
		Bem bem = (Bem) bens.instanciaNovoObjeto();
		bens.add(bem);
		bem.getCodigo().setConteudo("62");
		List pendencias = FabricaUtilitarios.verificarPendencias(IRPFFacade.getInstancia().getDeclaracao());

		PainelVerificarPendencias painel = new PainelVerificarPendencias(pendencias);
		BaseTableModel tabela = (BaseTableModel) painel.getComponent();
		assertNull(((LinhaPendencia) tabela.getValueAt(0, 1)).getPendencia());
		assertEquals(((Pendencia) pendencias.get(0)).getFicha(), ((LinhaPendencia) tabela.getValueAt(0, 1)).getCampo());
		int linhaBem = -1;
		for (int i = 0; i < tabela.getRowCount() && linhaBem < 0; i++) {
			Pendencia p = ((LinhaPendencia) tabela.getValueAt(i, 1)).getPendencia();
			if (p != null && bem.getClasseFicha().equals(p.getClasseFicha())) {
				linhaBem = i;
				assertEquals(p.getSeveridade() == 2 ? "Aviso" : "Erro", tabela.getValueAt(i, 0));
			}
		}

		Rectangle celula = tabela.getCellRect(linhaBem, 1, true);
		tabela.dispatchEvent(new MouseEvent(tabela, MouseEvent.MOUSE_CLICKED, 0, 0, celula.x + 5, celula.y + 5, 1, false));
		assertEquals(bem.getClasseFicha(), DeclarationSaver.getCurrentPanel().getClass().getName());
		assertTrue(QuickPrintChecker.getModo() == 0);
	}
}
