package serpro.ppgd.irpf.gui.moedaestrangeira;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static serpro.ppgd.Testes.achar;
import static serpro.ppgd.Testes.novoItem;

import javax.swing.JTabbedPane;
import javax.swing.JTable;

import org.junit.jupiter.api.Test;

import serpro.ppgd.Testes;
import serpro.ppgd.infraestrutura.util.ProcessoSwing;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.moedaestrangeira.rendreaisme.PainelGCMERendReaisMEDetalhe;
import serpro.ppgd.irpf.moedaestrangeira.rendreais.ParcelaApuracaoReais;
import serpro.ppgd.irpf.moedaestrangeira.rendreaisme.ItemDadosRendReaisME;

/**
 * The foreign-currency screen (bens, direitos e aplicações financeiras) on a declaration holding
 * an item received in reais and foreign currency by installments: the list of its tab shows the
 * item, and the detail shows the installments with their totals and the adjustment.
 */
class MoedaEstrangeiraFichasTest {

	private static void parcela(ItemDadosRendReaisME item, String data, String valor, String ultima) {
		ParcelaApuracaoReais parcela = novoItem(item.getColecaoParcelaApuracaoReais());
		parcela.getDataRecebimentoParcela().setConteudo(data);
		parcela.getRecebidoParcela().setConteudo(valor);
		parcela.getUltimaParcela().setConteudo(ultima);
	}

	@Test
	void bensEmReaisEMoedaEstrangeiraListamOItemEODetalheMostraAsParcelasComOTotal() {
		ProcessoSwing.setWorkerHabilitado(false);
		DeclarationSaver.abrirDeclaracao(Testes.criar(), false);
		ItemDadosRendReaisME item = novoItem(DeclarationSaver.getDeclaracao().getMoedaEstrangeira().getRendAuferidosReaisMoedaEstrangeira());
		item.getIdentificacao().getCpf().setConteudo("11144477735");
		item.getIdentificacao().getDescricaoBem().setConteudo("ACOES NO EXTERIOR");
		item.getIdentificacao().getIndicadorPrestacao().setConteudo("S");
		parcela(item, "10/03/2012", "1.000,00", "N");
		parcela(item, "10/09/2012", "2.000,00", "S");
		item.getDadoReais().getTotalRecebidoParcelas().setConteudo("3.000,00");

		PainelGCMEBens bens = new PainelGCMEBens();
		JTabbedPane abas = bens.getTabbedPane();
		bens.setTabEnabled("Reais e Moeda Estrangeira", true);
		bens.refresh();
		JTable lista = achar(abas.getComponentAt(2), JTable.class);
		assertEquals(1, lista.getRowCount());
		assertEquals("ACOES NO EXTERIOR", String.valueOf(lista.getModel().getValueAt(0, 1)));
		assertEquals(0, achar(abas.getComponentAt(0), JTable.class).getRowCount());

		PainelGCMERendReaisMEDetalhe detalhe = new PainelGCMERendReaisMEDetalhe(item);
		JTabbedPane abasDetalhe = achar(detalhe, JTabbedPane.class);
		assertTrue(abasDetalhe.isEnabledAt(2));
		JTable parcelas = achar(abasDetalhe.getComponentAt(1), JTable.class);
		assertEquals(3, parcelas.getRowCount());
		assertEquals("Total", String.valueOf(parcelas.getModel().getValueAt(2, 0)));
		assertEquals("3.000,00", String.valueOf(parcelas.getModel().getValueAt(2, 1)));

		item.getIdentificacao().getIndicadorPrestacao().setConteudo("N");
		assertFalse(achar(new PainelGCMERendReaisMEDetalhe(item), JTabbedPane.class).isEnabledAt(2));
		DeclarationSaver.fecharDeclaracao();
	}
}
