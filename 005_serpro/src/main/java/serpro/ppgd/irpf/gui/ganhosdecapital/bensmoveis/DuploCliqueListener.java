/*
 * Does on a double click in the bens móveis table what AbrirItemListener does on its button: with
 * a row selected, it takes the item at that row's index in the model's collection and shows it in
 * a new PainelGCapBensMoveisDetalhes2.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.bensmoveis;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import serpro.ppgd.irpf.ganhosdecapital.bensmoveis.ColecaoBensMoveis;
import serpro.ppgd.irpf.ganhosdecapital.bensmoveis.ItemDadosBemMovel;
import serpro.ppgd.irpf.gui.ComparativoUtil;
import serpro.ppgd.irpf.gui.ganhosdecapital.ModeloBensImoveis;

final class DuploCliqueListener extends MouseAdapter
{
  private PainelGCapBensMoveisLista2 lista;

  DuploCliqueListener(PainelGCapBensMoveisLista2 lista)
  {
    this.lista = lista; 
  }

  @Override
  public final void mouseClicked(MouseEvent event)
  {
    // Single clicks only change the selection; a click count of exactly 2 opens the item, and a
    // third fast click (count 3) opens nothing.
    if ((event.getClickCount() == 2) && (this.lista.tabela.getSelectedRow() >= 0))
    {
      if (this.lista.tabela.getSelectedRow() >= 0)
      {
          int selectedRow = this.lista.tabela.getSelectedRow();
          ModeloBensImoveis model = (ModeloBensImoveis) this.lista.tabela.getModel();
          ColecaoBensMoveis moveis = (ColecaoBensMoveis) model.getColecao();
          ItemDadosBemMovel movel = (ItemDadosBemMovel) moveis.recuperarLista().get(selectedRow);        	  
        ComparativoUtil.exibirPainel(new PainelGCapBensMoveisDetalhes2(movel));
      }
    }
  }
}
